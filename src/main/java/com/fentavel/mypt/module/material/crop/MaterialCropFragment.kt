/*
 * Crop screen entry: it reads the "photoPath" argument, decodes it with BitmapStore and hands the
 * bitmap to cropView. If decoding returns null, it shows a toast and navigates back instead.
 */
package com.fentavel.mypt.module.material.crop

import android.os.Bundle
import android.view.View
import com.fentavel.mypt.base.BaseFragment
import com.fentavel.mypt.databinding.FragmentMaterialCropBinding
import dagger.hilt.android.AndroidEntryPoint
import imaging.BitmapStore
import toast.ToastUtils

@AndroidEntryPoint
class MaterialCropFragment : BaseFragment<FragmentMaterialCropBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setPage(this)
        val path = arguments?.getString("photoPath").orEmpty()
        val bitmap = BitmapStore.decodeBitmap(requireContext(), path)
        if (bitmap == null) {
            ToastUtils.show(this, "图片加载失败")
            goBack()
            // Returning here keeps setBitmap from being reached with no image.
            return
        }

        binding.cropView.setBitmap(bitmap)
    }
}
