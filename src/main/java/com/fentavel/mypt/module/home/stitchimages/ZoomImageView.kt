/*
 * Shows one picture through an image matrix that the view keeps itself. fit resets the matrix to
 * the centred, fitted scale whenever the drawable or the view size changes. A pinch posts a scale
 * around its focus, clamped between fitScale and eight times it, and a one-finger drag posts a
 * translation. After each step, applyMatrix shifts the picture back so it is centred on any axis
 * where it is smaller than the view and leaves no gap on any axis where it is larger.
 */
package com.fentavel.mypt.module.home.stitchimages

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that fits its picture, zooms it with a pinch (1x to 8x the fitted size) and pans it
 * with a drag.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    /**
     * The only matrix the view draws with; fit and every gesture post onto it.
     */
    private val drawMatrix = Matrix()
    private var fitScale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val current = currentScale()
            // Example: fitScale 0.5 and current 3.8 with factor 1.2 give 4.56, which is clamped to
            // 4.0, so the matrix scales by 4.0 / 3.8.
            val target = (current * detector.scaleFactor).coerceIn(fitScale, fitScale * 8f)
            drawMatrix.postScale(target / current, target / current, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    init {
        // The MATRIX scale type makes imageMatrix take effect; other scale types place the picture
        // themselves.
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // A new drawable drops any zoom and pan.
        fit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit()
    }

    /** The current scale of the picture, fitted size included. */
    fun currentScale(): Float {
        val values = FloatArray(9)
        drawMatrix.getValues(values)
        // Reading only the x scale is enough, because the shown code only ever posts equal x and y
        // scales and translations.
        return values[Matrix.MSCALE_X]
    }

    private fun fit() {
        val d = drawable ?: return
        // Before layout, or for a drawable without a size, nothing is fitted and the matrix stays
        // as it was.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // Example: a 1000x2000 picture in a 500x800 view gives min(0.5, 0.4) = 0.4. It is drawn
        // 400x800 and moved 50 px right to centre it.
        fitScale = minOf(width / d.intrinsicWidth.toFloat(), height / d.intrinsicHeight.toFloat())
        drawMatrix.reset()
        drawMatrix.postScale(fitScale, fitScale)
        drawMatrix.postTranslate((width - d.intrinsicWidth * fitScale) / 2f, (height - d.intrinsicHeight * fitScale) / 2f)
        imageMatrix = drawMatrix
    }

    /** Keeps the picture on screen: centred while smaller than the view, edge to edge otherwise. */
    private fun applyMatrix() {
        val d = drawable ?: return
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        drawMatrix.mapRect(rect)
        val dx = when {
            // Example: a 300-wide picture at left 20 in a 500-wide view moves by (500 - 300) / 2 -
            // 20 = 80, which puts its left edge at 100.
            rect.width() <= width -> (width - rect.width()) / 2f - rect.left
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= height -> (height - rect.height()) / 2f - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        drawMatrix.postTranslate(dx, dy)
        imageMatrix = drawMatrix
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a drawable the touch is not consumed, so it goes back to the parent.
        if (drawable == null) return false
        // The detector sees every event first, so isInProgress is up to date for the move check
        // below.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }

            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                drawMatrix.postTranslate(event.x - lastX, event.y - lastY)
                applyMatrix()
                lastX = event.x
                lastY = event.y
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // The reference moves to the finger that stays down, so the next drag step does
                // not jump by the distance between the fingers.
                val keep = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(keep)
                lastY = event.getY(keep)
            }
        }
        return true
    }
}
