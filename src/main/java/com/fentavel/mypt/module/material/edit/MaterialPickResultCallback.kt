/*
 * Handles the two activity results of the add-photo chain. Type 0 takes the picked photo path and
 * opens the crop screen, sending its result to a type 1 instance. Any other type loads the cropped
 * file and scales it. It then centers it on the touch point stored by MaterialEditActions and adds
 * it to the collage view as the selected piece. A result other than RESULT_OK, or a blank path,
 * ends the chain without a message.
 */
package com.fentavel.mypt.module.material.edit

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ActivityUtils as FragmentLauncher
import image.BitmapItem
import image.BitmapStore
import kotlin.math.min
import toast.ToastUtils

class MaterialPickResultCallback(
    private val fragment: MaterialEditFragment,
    private val type: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing extra becomes an empty string, which the blank check below then
                    // rejects.
                    val selectedPath = result.data?.extras?.getString("onePhoto") ?: ""
                    if (selectedPath.isNotBlank()) {
                        val bundle = bundleOf("photoPath" to selectedPath)
                        val intent = Intent(FragmentLauncher.contextOf(fragment), FragmentAttachActivity::class.java)
                        bundle.putSerializable("fragmentClass", "com.fentavel.mypt.module.material.crop.MaterialCropFragment")
                        intent.putExtras(bundle)
                        FragmentLauncher.launchForResult(
                            fragment,
                            ActivityResultContracts.StartActivityForResult(),
                            intent,
                            MaterialPickResultCallback(fragment, 1)
                        )
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val croppedPath = result.data?.extras?.getString("croppedPhoto") ?: ""
                    if (croppedPath.isNotBlank()) {
                        // A null bitmap means the cropped file could not be decoded, and the user
                        // only sees a failure toast.
                        val bitmap = BitmapStore.load(fragment.requireContext(), croppedPath)
                        if (bitmap == null) {
                            ToastUtils.show(fragment, "图片加载失败")
                        } else {
                            val collageView = fragment.binding.collageView
                            val x = fragment.touchX
                            val y = fragment.touchY
                            val item = BitmapItem(bitmap)
                            // Fit the piece into a share of the canvas, never upscale, and center it on the touch point
                            val maxW = (collageView.width * 0.38f).coerceAtLeast(1f)
                            val maxH = (collageView.height * 0.30f).coerceAtLeast(1f)
                            // The coerceAtLeast(1) guards keep a zero-sized view or bitmap from
                            // dividing by zero. Example: a 1000x800 canvas gives maxW 380 and maxH
                            // 240. A 2000x1000 bitmap then gets min(0.19, 0.24) = 0.19. A 100x100
                            // bitmap gets min(3.8, 2.4) = 2.4, which the next line caps at 1.
                            val fitScale = min(maxW / bitmap.width.coerceAtLeast(1), maxH / bitmap.height.coerceAtLeast(1))
                            val scale = fitScale.coerceAtMost(1f)
                            val matrix = item.matrix
                            matrix.postScale(scale, scale)
                            // Translation comes after scaling, so taking off half the scaled size
                            // puts the piece's center on (x, y). For example, scale 0.19 on a
                            // 2000x1000 bitmap touched at (500, 400) gives an offset of (310,
                            // 305).
                            matrix.postTranslate(x - bitmap.width * scale / 2f, y - bitmap.height * scale / 2f)
                            val items = collageView.items
                            items.add(item)
                            // The new piece is last in the list, so lastIndex selects it before
                            // the redraw.
                            collageView.selectedIndex = items.lastIndex
                            collageView.invalidate()
                        }
                    }
                }
            }
        }
    }
}
