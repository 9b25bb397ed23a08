/*
 * Renders the editor into an off-screen bitmap, passes it to MattingViewModel.save and reports the
 * result in a toast; it reads page.editor as nullable because the view may already be gone.
 */
package com.fentavel.mypt.module.home.matting

import android.graphics.Bitmap
import android.graphics.Canvas
import ja.burhanrashid52.photoeditor.PhotoEditorView
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

/** Saves what the editor shows: renders it, stores the picture in the album and tells the user. */
class MattingSaveCoroutine(
    private val page: MattingFragment,
    private val photoEditorView: PhotoEditorView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The frame around the touched sticker is an editing aid, not part of the picture.
        page.editor?.clearHelperBox()
        // The view must be laid out first: Bitmap.createBitmap rejects a zero width or height, and
        // this call sits outside runCatching.
        val bitmap = Bitmap.createBitmap(photoEditorView.width, photoEditorView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Where the picture is transparent the screen shows the window's background.
        page.requireActivity().window.decorView.background?.draw(canvas)
        photoEditorView.draw(canvas)
        // An exception from save and a null result both count as failure and pick the second toast
        // text.
        val saved = runCatching { page.viewModel.save(bitmap) }.getOrNull()
        ToastUtils.show(page, if (saved != null) "图片已保存至相册" else "保存失败")
    }
}
