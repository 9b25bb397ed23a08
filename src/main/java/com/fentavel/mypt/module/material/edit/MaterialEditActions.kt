/*
 * Runs one step of adding a photo piece to the collage, chosen by type. Type 0 stores the touch
 * point on the fragment and asks for image-read permission, passing two more instances of this
 * class as the granted and denied callbacks. Type 1 opens the single-photo picker and sends its
 * result to MaterialPickResultCallback type 0. Any other type shows a toast. The stored touchX and
 * touchY are read later when the cropped image is placed, so type 0 must run first.
 */
package com.fentavel.mypt.module.material.edit

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.bumptech.glide.PermissionHelpers
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ActivityUtils as FragmentLauncher
import toast.ToastUtils

class MaterialEditActions(
    private val fragment: MaterialEditFragment,
    private val type: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(x: Any?, y: Any?) {
        when (type) {
            0 -> {
                // Both casts throw ClassCastException unless x and y are Float values, and a null
                // also fails here.
                fragment.touchX = x as Float
                fragment.touchY = y as Float
                // Granted opens the photo picker (1), denied reports the feature as unavailable (2)
                PermissionHelpers.requestPermissions(
                    fragment.requireContext(),
                    listOf("android.permission.READ_MEDIA_IMAGES"),
                    MaterialEditActions(fragment, 1),
                    MaterialEditActions(fragment, 2)
                )
            }
            1 -> {
                // The picker gets single set to true and an explicit null requiredCount.
                val bundle = bundleOf("single" to true, "requiredCount" to null)
                val intent = Intent(FragmentLauncher.contextOf(fragment), FragmentAttachActivity::class.java)
                // FragmentAttachActivity hosts the fragment named here
                bundle.putSerializable("fragmentClass", "com.fentavel.mypt.module.home.photoselect.PhotoSelectFragment")
                intent.putExtras(bundle)
                // The result comes back to a type 0 callback, which opens the crop screen for the
                // picked path.
                FragmentLauncher.launchForResult(
                    fragment,
                    ActivityResultContracts.StartActivityForResult(),
                    intent,
                    MaterialPickResultCallback(fragment, 0)
                )
            }
            else -> {
                ToastUtils.show(fragment, "相关功能不可用")
            }
        }
    }
}
