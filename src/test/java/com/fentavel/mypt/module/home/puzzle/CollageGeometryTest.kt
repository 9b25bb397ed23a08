package com.fentavel.mypt.module.home.puzzle

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import app.collage.CellState
import app.collage.ImageLayerState
import app.collage.LayoutTemplates
import app.collage.StitchState
import com.fentavel.mfktxt.puzzle.core.StitchEditorView
import com.fentavel.mypt.module.home.stitchimages.stitchBitmaps
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The catalog's layouts, the cell drawing, the editor gestures and the stitch geometry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageGeometryTest {

    private fun solid(width: Int, height: Int, color: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun catalogHasALayoutWithOneCellPerPhotoForEveryCount() {
        val json = RuntimeEnvironment.getApplication().assets
            .open("puzzle/templates.json").bufferedReader().use { JSONObject(it.readText()) }
        assertEquals(1, json.getInt("version"))
        val entries = json.getJSONArray("templates").let { arr -> (0 until arr.length()).map { arr.getJSONObject(it) } }
        for (o in entries) {
            assertEquals(o.toString(), o.getInt("slotCount"), LayoutTemplates.layouts[o.getLong("id")]?.size)
        }
        assertTrue(entries.map { it.getInt("slotCount") }.toSet().containsAll((2..9).toList()))
    }

    @Test
    fun imageLayerIsScaledAroundItsCentreAndClippedToItsCell() {
        val out = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        // 50x50 at scale 2 centred on the cell's right edge: covers x 50..150, the cell ends at 100.
        StitchEditorView.drawImageLayer(Canvas(out), solid(50, 50, Color.GREEN), RectF(0f, 0f, 100f, 100f), 100f, 50f, 2f)
        assertEquals(Color.GREEN, out.getPixel(75, 50))
        assertEquals(0, out.getPixel(40, 50))
        assertEquals(0, out.getPixel(125, 50))
    }

    private fun touch(action: Int, vararg points: Pair<Float, Float>): MotionEvent {
        val props = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second; pressure = 1f; size = 1f } }
        val t = SystemClock.uptimeMillis()
        return MotionEvent.obtain(t, t, action, points.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun dragMovesTheTouchedPhotoInsideItsCellAndPinchScalesIt() {
        val view = StitchEditorView(RuntimeEnvironment.getApplication())
        val images = listOf(
            ImageLayerState(0, solid(10, 10, Color.RED), 0, 270f, 540f, 1f, 0),
            ImageLayerState(1, solid(10, 10, Color.BLUE), 1, 810f, 540f, 1f, 1)
        )
        view.state = StitchState(
            cells = listOf(CellState(0, RectF(0f, 0f, 540f, 1080f)), CellState(1, RectF(540f, 0f, 1080f, 1080f))),
            images = images, puzzleId = 201
        )
        view.layout(0, 0, 540, 540) // half size: one view pixel is two canvas units

        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 400f to 100f))
        assertEquals(1, view.state!!.selectedImageId)
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 420f to 130f))
        assertEquals(850f, images[1].centerX, 0.01f)
        assertEquals(600f, images[1].centerY, 0.01f)
        // A long drag stops at the cell's edge; the other photo stays.
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 0f to 130f))
        assertEquals(540f, images[1].centerX, 0.01f)
        assertEquals(270f, images[0].centerX, 0.01f)

        val pointerDown = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        view.onTouchEvent(touch(pointerDown, 300f to 100f, 340f to 100f))
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 300f to 100f, 420f to 100f))
        assertEquals(3f, images[1].scale, 0.01f)
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 300f to 100f))
    }

    @Test
    fun sideBySideSharesTheSmallestHeight() {
        val out = stitchBitmaps(listOf(solid(100, 50, Color.RED), solid(40, 100, Color.BLUE)), horizontal = true)
        assertEquals(120, out.width)
        assertEquals(50, out.height)
        assertEquals(Color.RED, out.getPixel(50, 25))
        assertEquals(Color.BLUE, out.getPixel(110, 25))
    }

    @Test
    fun topToBottomSharesTheSmallestWidthAtMost1080() {
        val out = stitchBitmaps(listOf(solid(2000, 1000, Color.RED), solid(1500, 3000, Color.BLUE)), horizontal = false)
        assertEquals(1080, out.width)
        assertEquals(540 + 2160, out.height)
        assertEquals(Color.RED, out.getPixel(500, 270))
        assertEquals(Color.BLUE, out.getPixel(500, 540 + 1080))
    }
}
