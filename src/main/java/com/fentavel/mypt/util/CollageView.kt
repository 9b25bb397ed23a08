/*
 * Keeps the pieces as bitmaps with their own matrices, draws them over a centre-cropped background
 * and frames the selected piece from its mapped corners. A touch finds the topmost piece by
 * inverting each matrix. One finger moves the selected piece by the change in position; two
 * fingers translate it by the change in focus and scale it by the span ratio around the focus.
 * Gesture state lives in the down, last, span and focus fields, reset on each ACTION_DOWN, and the
 * slop flag tells a tap from a drag when the finger lifts.
 */
package com.fentavel.mypt.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import image.BitmapItem
import kotlin.math.hypot
import kotlin.math.max

/**
 * The material editor's canvas: a background drawable filling the view, and photo pieces pasted on
 * it. A tap on a piece selects it (drawn with a frame); the selected piece follows one finger and
 * scales with two. A tap where no piece is reports the point to the blank-click listener.
 */
class CollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** The pasted pieces, drawn in order (the last on top). */
    val items: MutableList<BitmapItem> = mutableListOf()

    /** Index in items of the selected piece, -1 for none. */
    var selectedIndex: Int = -1

    private var backgroundDrawable: Drawable? = null
    private var onBlankClick: ((Float, Float) -> Unit)? = null

    private val itemPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { isFilterBitmap = true }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFF4075.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
    }
    /**
     * The distance in pixels a finger may move and still count as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f
    private var lastFocusX = 0f
    private var lastFocusY = 0f
    /**
     * True when the gesture started on a piece; a one-finger move only moves a piece when this is
     * set.
     */
    private var draggingItem = false
    /**
     * A second finger also sets this, so a pinch never ends as a blank tap.
     */
    private var movedBeyondSlop = false

    /** Shows the drawable resId as the background (null clears it). */
    fun initBg(resId: Int?) {
        backgroundDrawable = resId?.let { ContextCompat.getDrawable(context, it) }
        invalidate()
    }

    fun setOnBlankClickListener(listener: (Float, Float) -> Unit) {
        onBlankClick = listener
    }

    /** Draws the background and every piece, without the selection frame: what is saved. */
    fun drawCollage(canvas: Canvas) {
        backgroundDrawable?.let { drawBackground(canvas, it) }
        for (item in items) {
            // Each piece's matrix maps its bitmap pixels to view coordinates.
            canvas.drawBitmap(item.bitmap, item.matrix, itemPaint)
        }
    }

    /** Scales the background to cover the view, centred (as centerCrop); drawables without a size just fill it. */
    private fun drawBackground(canvas: Canvas, drawable: Drawable) {
        val w = width
        val h = height
        val dw = drawable.intrinsicWidth
        val dh = drawable.intrinsicHeight
        if (dw <= 0 || dh <= 0) {
            drawable.setBounds(0, 0, w, h)
        } else {
            // Example: a 1000x500 drawable in a 600x600 view gives scale max(0.6, 1.2) = 1.2. It
            // is drawn 1200x600 at left -300, and the clip cuts off the sides.
            val scale = max(w.toFloat() / dw, h.toFloat() / dh)
            val sw = (dw * scale).toInt()
            val sh = (dh * scale).toInt()
            val left = (w - sw) / 2
            val top = (h - sh) / 2
            drawable.setBounds(left, top, left + sw, top + sh)
        }
        canvas.save()
        // The clip keeps the overflow of a covering background inside 0..w by 0..h of the canvas.
        canvas.clipRect(0, 0, w, h)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCollage(canvas)
        // An index of -1, or one past the end of the list, draws no frame.
        val selected = items.getOrNull(selectedIndex) ?: return
        val corners = floatArrayOf(
            0f, 0f,
            selected.bitmap.width.toFloat(), 0f,
            selected.bitmap.width.toFloat(), selected.bitmap.height.toFloat(),
            0f, selected.bitmap.height.toFloat()
        )
        // Mapping the four corners, instead of a bounding rect, keeps the frame on the piece's
        // real outline under any matrix.
        selected.matrix.mapPoints(corners)
        val frame = Path().apply {
            moveTo(corners[0], corners[1])
            lineTo(corners[2], corners[3])
            lineTo(corners[4], corners[5])
            lineTo(corners[6], corners[7])
            close()
        }
        canvas.drawPath(frame, framePaint)
    }

    /** The topmost piece under the view point (x, y), or -1. */
    fun findItemAt(x: Float, y: Float): Int {
        val inverse = Matrix()
        val point = FloatArray(2)
        // Searched from the end, because later pieces are drawn on top.
        for (index in items.indices.reversed()) {
            val item = items[index]
            // A piece whose matrix cannot be inverted, such as one scaled to zero, cannot be hit.
            if (!item.matrix.invert(inverse)) continue
            point[0] = x
            point[1] = y
            inverse.mapPoints(point)
            // The point is tested in the bitmap's own coordinates, so a scaled or moved piece is
            // hit where it is drawn.
            if (RectF(0f, 0f, item.bitmap.width.toFloat(), item.bitmap.height.toFloat()).contains(point[0], point[1])) {
                return index
            }
        }
        return -1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the gesture while it lasts.
                parent?.requestDisallowInterceptTouchEvent(true)
                downX = event.x
                downY = event.y
                lastX = event.x
                lastY = event.y
                movedBeyondSlop = false
                val hit = findItemAt(event.x, event.y)
                // A down on blank space keeps the previous selection; ACTION_UP decides whether to
                // clear it.
                draggingItem = hit >= 0
                if (hit >= 0) {
                    selectedIndex = hit
                    invalidate()
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // Only the second finger starts a pinch; a third finger leaves the pinch values
                // alone.
                if (event.pointerCount == 2) {
                    lastSpan = span(event)
                    lastFocusX = (event.getX(0) + event.getX(1)) / 2f
                    lastFocusY = (event.getY(0) + event.getY(1)) / 2f
                    movedBeyondSlop = true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Measured from the down point, so slow small moves still add up toward the slop.
                if (hypot(event.x - downX, event.y - downY) > touchSlop) movedBeyondSlop = true
                val selected = items.getOrNull(selectedIndex)
                if (event.pointerCount >= 2) {
                    val newSpan = span(event)
                    val focusX = (event.getX(0) + event.getX(1)) / 2f
                    val focusY = (event.getY(0) + event.getY(1)) / 2f
                    // lastSpan is 0 right after a finger lifts, so the first two-finger move after
                    // that only records the values and scales nothing.
                    if (selected != null && lastSpan > 0f && newSpan > 0f) {
                        val factor = newSpan / lastSpan
                        selected.matrix.postTranslate(focusX - lastFocusX, focusY - lastFocusY)
                        // Example: a span going from 200 to 250 gives factor 1.25, applied around
                        // the new focus.
                        selected.matrix.postScale(factor, factor, focusX, focusY)
                        invalidate()
                    }
                    lastSpan = newSpan
                    lastFocusX = focusX
                    lastFocusY = focusY
                } else if (draggingItem && selected != null) {
                    selected.matrix.postTranslate(event.x - lastX, event.y - lastY)
                    invalidate()
                }
                lastX = event.x
                lastY = event.y
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // The finger that stays down carries on a one-finger drag from where it is.
                val stay = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(stay)
                lastY = event.getY(stay)
                lastSpan = 0f
            }

            MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                // A tap is an up with no piece under the down point and no movement past the slop
                // or second finger; it clears the selection and reports the point.
                if (!draggingItem && !movedBeyondSlop) {
                    selectedIndex = -1
                    invalidate()
                    onBlankClick?.invoke(event.x, event.y)
                }
                draggingItem = false
            }

            MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                // A cancel never counts as a tap, so the selection stays and the blank listener is
                // not called.
                draggingItem = false
            }
        }
        return true
    }

    private fun span(event: MotionEvent): Float =
        hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
}
