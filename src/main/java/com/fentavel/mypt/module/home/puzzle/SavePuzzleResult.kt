/*
 * Runs the view model's save on a rendered puzzle, then shows one toast text for a stored row and
 * another for a null result.
 */
package com.fentavel.mypt.module.home.puzzle

import android.graphics.Bitmap
import toast.ToastUtils

/** Saves the rendered puzzle into the album and tells the user the result. */
suspend fun savePuzzleResult(page: PuzzleFragment, bitmap: Bitmap) {
    val saved = page.viewModel.save(bitmap)
    ToastUtils.show(page, if (saved != null) "图片已保存至相册" else "保存图片失败")
}
