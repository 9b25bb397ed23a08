/*
 * Draws a stitch state's canvas inside the view and edits it by touch. Drawing and touch share one
 * transform: scale by the smaller of the width and height ratios, then centre with the offsets.
 * Touch points are mapped back through that transform into canvas units before hit-testing. Touch
 * handling writes straight into the state's image objects (centre and scale) and into its
 * selectedImageId, then redraws; the view itself keeps only the drag and pinch starting values.
 */
package com.fentavel.mfktxt.puzzle.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.collage.StitchState
import kotlin.math.hypot
import kotlin.math.max

/**
 * The puzzle editor. It shows [state] fitted into the view: each image clipped to its cell. A drag
 * moves the touched image inside its cell and a two-finger pinch scales it.
 */
class StitchEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** The background under the cells, on screen and in the saved picture. */
    val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    /**
     * Drawn under the canvas transform, so the 6-unit stroke grows and shrinks with the view
     * scale.
     */
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#FF4081")
        strokeWidth = 6f
    }

    /**
     * Assigning a new state redraws. Other code that changes fields inside the same state object
     * must invalidate the view itself.
     */
    var state: StitchState? = null
        set(value) {
            field = value
            invalidate()
        }

    // Drag and pinch bookkeeping, in canvas units.
    private var lastX = 0f
    private var lastY = 0f
    private var pinchStartDistance = 0f
    private var pinchStartScale = 1f

    /** Canvas units per view pixel are 1 / viewScale(). */
    private fun viewScale(s: StitchState): Float =
        minOf(width / s.canvasWidth.toFloat(), height / s.canvasHeight.toFloat())

    /**
     * Example: a 1000x1000 canvas in a 1080x1920 view gives scale min(1.08, 1.92) = 1.08, offsetX
     * (1080 - 1080) / 2 = 0 and offsetY (1920 - 1080) / 2 = 420.
     */
    private fun offsetX(s: StitchState) = (width - s.canvasWidth * viewScale(s)) / 2f

    private fun offsetY(s: StitchState) = (height - s.canvasHeight * viewScale(s)) / 2f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val s = state ?: return
        // Before layout the size is zero, which would make the scale zero.
        if (width == 0 || height == 0) return
        canvas.save()
        canvas.translate(offsetX(s), offsetY(s))
        canvas.scale(viewScale(s), viewScale(s))
        canvas.drawRect(0f, 0f, s.canvasWidth.toFloat(), s.canvasHeight.toFloat(), backgroundPaint)
        // sortedBy is stable and ascending, so higher zIndex values are drawn on top and equal
        // values keep list order.
        for (image in s.images.sortedBy { it.zIndex }) {
            // An image whose cell is missing is skipped rather than drawn unclipped.
            val cell = s.cells.firstOrNull { it.id == image.cellId } ?: continue
            drawImageLayer(canvas, image.bitmap, cell.cellRect, image.centerX, image.centerY, image.scale)
        }
        val selected = s.images.firstOrNull { it.id == s.selectedImageId }
        // The outline marks the selected image's cell, not the image itself. With no selected
        // image the id comparison is against null, so nothing is outlined.
        s.cells.firstOrNull { it.id == selected?.cellId }?.let { canvas.drawRect(it.cellRect, selectedPaint) }
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val s = state ?: return false
        val scale = viewScale(s)
        // The scale is 0 while the view has no size, and every mapping below divides by it.
        if (scale <= 0f) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val x = (event.x - offsetX(s)) / scale
                val y = (event.y - offsetY(s)) / scale
                // Where cells overlap, the first cell in list order takes the touch.
                val cell = s.cells.firstOrNull { it.cellRect.contains(x, y) }
                // Picks the image with the highest zIndex, which is the one drawn on top. A touch
                // outside every cell compares against a null id, so no image matches.
                val image = s.images.filter { it.cellId == cell?.id }.maxByOrNull { it.zIndex }
                // -1 clears the selection.
                s.selectedImageId = image?.id ?: -1
                lastX = x
                lastY = y
                invalidate()
                // Returning false on a miss means the view receives no further events of that
                // gesture.
                return image != null
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                val image = s.images.firstOrNull { it.id == s.selectedImageId }
                if (image != null && event.pointerCount >= 2) {
                    // The scale is later computed as a ratio to this starting distance and scale,
                    // so the unit cancels and error does not build up. Example: a start of 200 px
                    // at scale 1.0, with fingers now 300 px apart, gives scale 1.5.
                    pinchStartDistance = distance(event)
                    pinchStartScale = image.scale
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val image = s.images.firstOrNull { it.id == s.selectedImageId } ?: return false
                val cell = s.cells.firstOrNull { it.id == image.cellId } ?: return false
                // A start distance of 0 means no pinch was started, so two fingers without a
                // recorded start move nothing.
                if (event.pointerCount >= 2 && pinchStartDistance > 0f) {
                    image.scale = pinchStartScale * distance(event) / pinchStartDistance
                } else if (event.pointerCount == 1) {
                    val x = (event.x - offsetX(s)) / scale
                    val y = (event.y - offsetY(s)) / scale
                    // The image's centre stays inside its cell.
                    image.centerX = (image.centerX + x - lastX).coerceIn(cell.cellRect.left, cell.cellRect.right)
                    image.centerY = (image.centerY + y - lastY).coerceIn(cell.cellRect.top, cell.cellRect.bottom)
                    lastX = x
                    lastY = y
                }
                invalidate()
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Any lifted finger ends the pinch; scaling resumes only after another
                // POINTER_DOWN.
                pinchStartDistance = 0f
                // The finger left on screen continues the drag from where it is.
                val keep = if (event.actionIndex == 0) 1 else 0
                // keep is never the lifted finger. Without this reset, the next single-finger move
                // would jump by the gap between the two fingers.
                lastX = (event.getX(keep) - offsetX(s)) / scale
                lastY = (event.getY(keep) - offsetY(s)) / scale
            }

            // Clearing here keeps a stale start distance from scaling the next gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pinchStartDistance = 0f
        }
        // Apart from a down that missed every image, every event is reported as consumed,
        // including a POINTER_DOWN without a selection.
        return true
    }

    private fun distance(event: MotionEvent): Float =
        max(hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)), 1f)

    companion object {
        /**
         * Draws one image layer: the bitmap scaled by [scale], centred at ([centerX], [centerY]) and
         * clipped to [cellRect].
         */
        @JvmStatic
        fun drawImageLayer(canvas: Canvas, bitmap: Bitmap, cellRect: RectF, centerX: Float, centerY: Float, scale: Float) {
            // The scale converts bitmap pixels into canvas units. Example: a 400x300 bitmap at
            // scale 0.5 centred at (100, 100) fills (0, 25) to (200, 175).
            val halfWidth = bitmap.width * scale / 2f
            val halfHeight = bitmap.height * scale / 2f
            val dst = RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
            // save and restore limit the clip to this one layer, so the next image is not clipped
            // to this cell.
            canvas.save()
            canvas.clipRect(cellRect)
            canvas.drawBitmap(bitmap, null, dst, Paint(Paint.FILTER_BITMAP_FLAG))
            canvas.restore()
        }
    }
}
