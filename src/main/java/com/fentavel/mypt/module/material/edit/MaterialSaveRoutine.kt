/*
 * Saves the rendered bitmap through the view model and, on success, opens the preview screen with
 * the saved record. runCatching turns any exception from the save into a null result, so both
 * failures lead to the same toast.
 */
package com.fentavel.mypt.module.material.edit

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.os.bundleOf
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ActivityUtils as FragmentLauncher
import com.fentavel.mypt.data.db.entity.PhotoBean
import toast.ToastUtils

class MaterialSaveRoutine(
    private val fragment: MaterialEditFragment,
    private val bitmap: Bitmap
) {
    suspend operator fun invoke() {
        val saved: PhotoBean? = runCatching {
            fragment.viewModel.saveBitmap(bitmap)
        }.getOrNull()

        if (saved == null) {
            ToastUtils.show(fragment, "保存失败")
        } else {
            // bundleOf throws for values it cannot store, so PhotoBean must be a type a Bundle
            // accepts.
            val bundle = bundleOf("item" to saved)
            val previewIntent = Intent(FragmentLauncher.contextOf(fragment), FragmentAttachActivity::class.java)
            bundle.putSerializable("fragmentClass", "com.fentavel.mypt.module.material.preview.MaterialPreviewFragment")
            previewIntent.putExtras(bundle)
            // This is a plain start with no result callback, so nothing returns to the editor.
            fragment.startActivity(previewIntent, null)
        }
    }
}
