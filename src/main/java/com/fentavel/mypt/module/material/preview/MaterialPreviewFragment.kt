/*
 * Shows one PhotoBean passed in the "item" argument and lets the layout share its image.
 * onViewCreated binds this fragment as page and the bean as item, so the layout can call share
 * with a ShareType. share hands the image to ShareHelper and shows ShareHelper's string messages
 * as toasts.
 */
package com.fentavel.mypt.module.material.preview

import android.os.Bundle
import android.view.View
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.databinding.FragmentMaterialPreviewBinding
import com.fentavel.mypt.util.ShareType
import dagger.hilt.android.AndroidEntryPoint
import share.ShareHelper
import toast.ToastUtils

@AndroidEntryPoint
class MaterialPreviewFragment : Hilt_MaterialPreviewFragment<FragmentMaterialPreviewBinding>() {

    fun share(type: ShareType) {
        // Rereads the argument instead of keeping it; a missing argument, missing bean or null or
        // empty image all stop at the toast.
        val image = arguments?.getParcelable<PhotoBean>("item")?.image
        if (image.isNullOrEmpty()) {
            ToastUtils.show(this, "图片不存在")
            return
        }
        ShareHelper.shareImage(requireActivity(), image, type, { it: String ->
            ToastUtils.show(this, it)
        } as kotlin.jvm.functions.Function1<in String, Unit>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().page = this
        binding().item = arguments?.getParcelable<PhotoBean>("item")
    }
}
