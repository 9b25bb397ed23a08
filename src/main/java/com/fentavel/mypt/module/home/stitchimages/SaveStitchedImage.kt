/*
 * Saves the view model's last stitched picture. With nothing stitched yet, it shows a failure
 * toast and returns without saving; otherwise it shows whether the row was stored.
 */
package com.fentavel.mypt.module.home.stitchimages

import toast.ToastUtils

/** Saves the stitched picture into the album and tells the user the result. */
suspend fun saveStitchedImage(page: StitchImagesFragment) {
    val bitmap = page.viewModel.stitchedBitmap
    if (bitmap == null) {
        ToastUtils.show(page, "保存失败")
        return
    }
    val saved = page.viewModel.save(bitmap)
    ToastUtils.show(page, if (saved != null) "图片已保存至相册" else "保存图片失败")
}
