/*
 * Opens MaterialCropFragment in FragmentAttachActivity with a photoPath argument and drives its
 * crop view with scripted touch sequences. The cases check that confirm writes the frame's pixels
 * to a crop_ file and returns its path as the activity result, that the frame keeps a 72 dp
 * minimum, that drags inside and outside the frame and a pinch change the frame or the image
 * matrix, and that save and decode failures are reported with a toast.
 */
package com.fentavel.mypt.module.material

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.MotionEvent
import androidx.core.os.bundleOf
import com.fentavel.mypt.module.material.crop.MaterialCropFragment
import com.garvevia.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialCropFragmentTest {
    /**
     * The fragment is named by its full class name and gets the photo path under photoPath.
     */
    private fun open(path: String): Pair<FragmentAttachActivity, MaterialCropFragment> =
        attach("com.fentavel.mypt.module.material.crop.MaterialCropFragment", bundleOf("photoPath" to path))

    @Test
    fun confirmSavesTheFramesPixelsAndReturnsThePath() {
        val (activity, page) = open(photoFile("photo.png", 800, 600, Color.GREEN).absolutePath)
        val crop = page.binding.cropView
        // frame is read again after the gesture, so the size taken below is the frame after the
        // drag.
        val frame = crop.cropRect
        // Drag the bottom-right corner up and left: the frame shrinks and the output follows it.
        crop.touch(
            MotionEvent.ACTION_DOWN to listOf(frame.right to frame.bottom),
            MotionEvent.ACTION_MOVE to listOf(frame.right - 50f to frame.bottom - 80f),
            MotionEvent.ACTION_UP to listOf(frame.right - 50f to frame.bottom - 80f)
        )
        val width = frame.width().toInt()
        val height = frame.height().toInt()
        // Unequal sides show the output follows the frame rather than a square.
        assertTrue(width != height)
        page.requireView().findText("确定").performClick()
        // The latest toast is the failure message, so a failed save says why.
        assertEquals(ShadowToast.getTextOfLatestToast(), Activity.RESULT_OK, shadowOf(activity).resultCode)
        val path = shadowOf(activity).resultIntent.getStringExtra("croppedPhoto")!!
        assertTrue(File(path).name.matches(Regex("crop_\\d+\\.jpg")))
        val saved = File(path).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(width, saved.width)
        assertEquals(height, saved.height)
        // Only the green channel is checked, with room for lossy storage.
        assertTrue(Color.green(saved.getPixel(width / 2, height / 2)) > 200)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFrameNeverGetsSmallerThan72dp() {
        val (_, page) = open(photoFile("photo.png", 800, 600, Color.GREEN).absolutePath)
        val crop = page.binding.cropView
        val frame = crop.cropRect
        val left = frame.left
        crop.touch(
            MotionEvent.ACTION_DOWN to listOf(frame.right to frame.bottom),
            MotionEvent.ACTION_MOVE to listOf(frame.left + 5f to frame.top + 5f),
            MotionEvent.ACTION_UP to listOf(frame.left + 5f to frame.top + 5f)
        )
        val min = 72 * page.resources.displayMetrics.density
        // The drag would leave about a 5 px square; both sides stop at 72 dp, and only the right
        // and bottom edges move, so left stays.
        assertEquals(min, frame.width(), 0.01f)
        assertEquals(min, frame.height(), 0.01f)
        assertEquals(left, frame.left, 0.01f)
    }

    @Test
    fun insideTheFrameMovesItOutsidePansAndTwoFingersZoomTheImage() {
        val (_, page) = open(photoFile("photo.png", 800, 600, Color.GREEN).absolutePath)
        val crop = page.binding.cropView
        // A copy, since the view's rect changes with the gestures.
        val frame = android.graphics.RectF(crop.cropRect)
        crop.touch(
            MotionEvent.ACTION_DOWN to listOf(frame.centerX() to frame.centerY()),
            MotionEvent.ACTION_MOVE to listOf(frame.centerX() + 10f to frame.centerY() + 15f),
            MotionEvent.ACTION_UP to listOf(frame.centerX() + 10f to frame.centerY() + 15f)
        )
        // A drag that starts inside the frame moves it by the same 10 by 15.
        assertEquals(android.graphics.RectF(frame.left + 10f, frame.top + 15f, frame.right + 10f, frame.bottom + 15f), crop.cropRect)
        val before = FloatArray(9).also { crop.imageMatrix.getValues(it) }
        crop.touch(
            MotionEvent.ACTION_DOWN to listOf(2f to 2f),
            MotionEvent.ACTION_MOVE to listOf(22f to 7f),
            MotionEvent.ACTION_UP to listOf(22f to 7f)
        )
        val panned = FloatArray(9).also { crop.imageMatrix.getValues(it) }
        // (2, 2) lies outside the frame, so the image pans: matrix values 2 and 5 are the x and y
        // translation, changed by 20 and 5.
        assertEquals(before[2] + 20f, panned[2], 0.01f)
        assertEquals(before[5] + 5f, panned[5], 0.01f)
        val y = crop.height / 2f
        crop.touch(
            MotionEvent.ACTION_DOWN to listOf(100f to y),
            (MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)) to listOf(100f to y, 200f to y),
            MotionEvent.ACTION_MOVE to listOf(60f to y, 240f to y),
            MotionEvent.ACTION_MOVE to listOf(20f to y, 280f to y),
            (MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)) to listOf(20f to y, 280f to y),
            MotionEvent.ACTION_UP to listOf(20f to y)
        )
        // The pinch starts once the fingers are 180 px apart (past the minimum span) and zooms by 260 / 180.
        assertEquals(panned[0] * 260f / 180f, FloatArray(9).also { crop.imageMatrix.getValues(it) }[0], 0.001f)
    }

    @Test
    fun aCropThatCannotBeSavedIsReported() {
        val (activity, page) = open(photoFile("photo.png", 800, 600, Color.GREEN).absolutePath)
        // The images folder is replaced by a plain file, so the crop cannot be written there.
        File(activity.filesDir, "images").apply { deleteRecursively(); writeText("not a folder") }
        page.requireView().findText("确定").performClick()
        assertEquals("裁剪失败", ShadowToast.getTextOfLatestToast())
        // A failed save leaves the screen open.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aPhotoThatCannotBeDecodedIsReportedAndTheScreenCloses() {
        // photoFile is used only for its folder; the text file written there cannot be decoded as
        // an image.
        val bad = File(photoFile("bad.png", 1, 1, 0).parentFile, "bad.txt").apply { writeText("not an image") }
        val (activity, _) = open(bad.absolutePath)
        assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast())
        // The screen closes itself after reporting the load failure.
        assertTrue(activity.isFinishing)
    }
}
