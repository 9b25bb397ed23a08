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
    private fun open(path: String): Pair<FragmentAttachActivity, MaterialCropFragment> =
        attach("com.fentavel.mypt.module.material.crop.MaterialCropFragment", bundleOf("photoPath" to path))

    @Test
    fun confirmSavesTheFramesPixelsAndReturnsThePath() {
        val (activity, page) = open(photoFile("photo.png", 800, 600, Color.GREEN).absolutePath)
        val crop = page.binding.cropView
        val frame = crop.cropRect
        // Drag the bottom-right corner up and left: the frame shrinks and the output follows it.
        crop.touch(
            MotionEvent.ACTION_DOWN to listOf(frame.right to frame.bottom),
            MotionEvent.ACTION_MOVE to listOf(frame.right - 50f to frame.bottom - 80f),
            MotionEvent.ACTION_UP to listOf(frame.right - 50f to frame.bottom - 80f)
        )
        val width = frame.width().toInt()
        val height = frame.height().toInt()
        assertTrue(width != height)
        page.requireView().findText("确定").performClick()
        assertEquals(ShadowToast.getTextOfLatestToast(), Activity.RESULT_OK, shadowOf(activity).resultCode)
        val path = shadowOf(activity).resultIntent.getStringExtra("croppedPhoto")!!
        assertTrue(File(path).name.matches(Regex("crop_\\d+\\.jpg")))
        val saved = File(path).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(width, saved.width)
        assertEquals(height, saved.height)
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
        assertEquals(min, frame.width(), 0.01f)
        assertEquals(min, frame.height(), 0.01f)
        assertEquals(left, frame.left, 0.01f)
    }

    @Test
    fun aPhotoThatCannotBeDecodedIsReportedAndTheScreenCloses() {
        val bad = File(photoFile("bad.png", 1, 1, 0).parentFile, "bad.txt").apply { writeText("not an image") }
        val (activity, _) = open(bad.absolutePath)
        assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
