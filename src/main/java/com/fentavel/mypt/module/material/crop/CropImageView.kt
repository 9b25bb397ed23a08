/*
 * Shows a bitmap under a crop frame, dims everything outside the frame, and draws a white border
 * with a thirds grid inside it. onSizeChanged centres a square frame, and fitImageToCrop scales
 * the image so it covers that frame; setBitmap also calls fitImageToCrop. On ACTION_DOWN the touch
 * position picks an activeMode: a corner, an edge, moving the frame, or panning the image. Each
 * single-finger ACTION_MOVE then applies the change since lastTouchX/lastTouchY to cropRect or
 * imageMatrix and clamps the frame. Every event also goes to scaleDetector, and single-finger
 * moves are skipped while it reports a scale in progress.
 */
package com.fentavel.mypt.module.material.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import dimen.DimenUtil
import imaging.CropScaleListener
import cropstate.CropMode
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {


    /**
     * Only setBitmap can assign this, and it also refits the matrix and redraws.
     */
    var bitmap: Bitmap? = null
        private set
    /**
     * Maps bitmap pixels to view coordinates for drawBitmap; IMAGE-mode drags pan it with
     * postTranslate.
     */
    val imageMatrix = Matrix()
    /**
     * The crop frame in view coordinates; the overlay, border, grid and all touch hit tests read
     * it.
     */
    val cropRect = RectF()

    val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { isFilterBitmap = true }
    val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x88000000.toInt()
    }
    val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }
    val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xAAFFFFFF.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }
    val scaleDetector = ScaleGestureDetector(context, CropScaleListener(this, 2))
    /**
     * Stays NONE between gestures; ACTION_DOWN sets it and ACTION_UP or ACTION_CANCEL clears it.
     */
    var activeMode = CropMode.NONE
    var lastTouchX = 0f
    var lastTouchY = 0f

    /**
     * How far from an edge or corner a touch may land and still grab it.
     */
    val touchRadius = DimenUtil.dp(28)
    /**
     * Lower limit on the frame's width and height while resizing, and the margin kept from the
     * right and bottom bounds when clamping.
     */
    val minCropSize = DimenUtil.dp(72)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The side is the smaller of 82% of the width and 62% of the height, e.g. w=1000, h=2000
        // gives min(820, 1240)=820 and a frame from (90,590) to (910,1410).
        val initialSize = min(w * 0.82f, h * 0.62f)
        cropRect.set(
            (w - initialSize) / 2f,
            (h - initialSize) / 2f,
            (w + initialSize) / 2f,
            (h + initialSize) / 2f
        )
        // Refits here because a bitmap set before layout was skipped while cropRect was still
        // empty.
        fitImageToCrop()
    }


    fun setBitmap(value: Bitmap) {
        bitmap = value
        fitImageToCrop()
        invalidate()
    }

    fun fitImageToCrop() {
        val source = bitmap ?: return
        // Before the first onSizeChanged, cropRect is empty, so fitting is deferred rather than
        // dividing into a zero-size frame.
        if (cropRect.width() <= 0f || cropRect.height() <= 0f) return
        // Resetting discards any earlier pan, so each fit starts from the bitmap's own pixel grid.
        imageMatrix.reset()
        // The larger ratio makes the image cover the frame with no gaps, e.g. a 400x200 bitmap in
        // an 820 frame uses max(2.05, 4.1)=4.1, giving 1640x820.
        val scale = max(cropRect.width() / source.width, cropRect.height() / source.height)
        imageMatrix.postScale(scale, scale)
        // Centres the scaled image on the frame's centre, so any overflow is split evenly on both
        // sides.
        imageMatrix.postTranslate(
            cropRect.centerX() - source.width * scale / 2f,
            cropRect.centerY() - source.height * scale / 2f
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without a bitmap nothing is drawn, not even the overlay or frame.
        val source = bitmap ?: return
        canvas.drawColor(Color.BLACK)
        canvas.drawBitmap(source, imageMatrix, bitmapPaint)
        // The top and bottom bands span the full width, while the side bands cover only top to
        // bottom, so no area is dimmed twice.
        canvas.drawRect(0f, 0f, width.toFloat(), cropRect.top, overlayPaint)
        canvas.drawRect(0f, cropRect.bottom, width.toFloat(), height.toFloat(), overlayPaint)
        canvas.drawRect(0f, cropRect.top, cropRect.left, cropRect.bottom, overlayPaint)
        canvas.drawRect(cropRect.right, cropRect.top, width.toFloat(), cropRect.bottom, overlayPaint)
        canvas.drawRect(cropRect, borderPaint)
        // The grid lines sit at one third and two thirds of the frame's width and height.
        val thirdWidth = cropRect.width() / 3f
        val thirdHeight = cropRect.height() / 3f
        canvas.drawLine(
            cropRect.left + thirdWidth,
            cropRect.top,
            cropRect.left + thirdWidth,
            cropRect.bottom,
            gridPaint
        )
        canvas.drawLine(
            cropRect.left + thirdWidth * 2,
            cropRect.top,
            cropRect.left + thirdWidth * 2,
            cropRect.bottom,
            gridPaint
        )
        canvas.drawLine(
            cropRect.left,
            cropRect.top + thirdHeight,
            cropRect.right,
            cropRect.top + thirdHeight,
            gridPaint
        )
        canvas.drawLine(
            cropRect.left,
            cropRect.top + thirdHeight * 2,
            cropRect.right,
            cropRect.top + thirdHeight * 2,
            gridPaint
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event before the switch, so it can track pinches that start
        // mid-gesture.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops scrolling parents from taking the gesture until ACTION_UP or ACTION_CANCEL
                // releases it.
                parent?.requestDisallowInterceptTouchEvent(true)
                val x = event.x
                val y = event.y
                val r = touchRadius
                val nearLeft = abs(x - cropRect.left) <= r
                val nearRight = abs(x - cropRect.right) <= r
                val nearTop = abs(y - cropRect.top) <= r
                val nearBottom = abs(y - cropRect.bottom) <= r
                // Edge hits also need the touch within the frame's span widened by the radius, so
                // a touch level with an edge line but far away does not grab it.
                val nearEdgeY = y in (cropRect.top - r)..(cropRect.bottom + r)
                val nearEdgeX = x in (cropRect.left - r)..(cropRect.right + r)
                // Corners win over edges, edges over the crop area, anything else drags the image
                activeMode = when {
                    nearLeft && nearTop -> CropMode.TOP_LEFT
                    nearRight && nearTop -> CropMode.TOP_RIGHT
                    nearLeft && nearBottom -> CropMode.BOTTOM_LEFT
                    nearRight && nearBottom -> CropMode.BOTTOM_RIGHT
                    nearLeft && nearEdgeY -> CropMode.LEFT
                    nearRight && nearEdgeY -> CropMode.RIGHT
                    nearTop && nearEdgeX -> CropMode.TOP
                    nearBottom && nearEdgeX -> CropMode.BOTTOM
                    cropRect.contains(x, y) -> CropMode.MOVE_CROP
                    else -> CropMode.IMAGE
                }
                lastTouchX = event.x
                lastTouchY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Only one-finger moves outside a pinch are applied, so a pinch does not also drag
                // the frame or image.
                if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                    val dx = event.x - lastTouchX
                    val dy = event.y - lastTouchY
                    // IMAGE mode only pans the matrix and never touches cropRect, so the clamps
                    // below do not run.
                    if (activeMode == CropMode.IMAGE) {
                        imageMatrix.postTranslate(dx, dy)
                    } else {
                        when (activeMode) {
                            CropMode.LEFT -> cropRect.left += dx
                            CropMode.TOP -> cropRect.top += dy
                            CropMode.RIGHT -> cropRect.right += dx
                            CropMode.BOTTOM -> cropRect.bottom += dy
                            CropMode.TOP_LEFT -> {
                                cropRect.left += dx
                                cropRect.top += dy
                            }

                            CropMode.TOP_RIGHT -> {
                                cropRect.right += dx
                                cropRect.top += dy
                            }

                            CropMode.BOTTOM_LEFT -> {
                                cropRect.left += dx
                                cropRect.bottom += dy
                            }

                            CropMode.BOTTOM_RIGHT -> {
                                cropRect.right += dx
                                cropRect.bottom += dy
                            }

                            CropMode.MOVE_CROP -> cropRect.offset(dx, dy)
                            else -> Unit
                        }
                        // MOVE_CROP keeps the size unchanged, so these checks only act when an
                        // edge or corner is dragged.
                        val minSize = minCropSize
                        if (cropRect.width() < minSize) {
                            // The side being dragged is pushed back, e.g. dragging LEFT until the
                            // width is 60 with a limit of 72 moves left to right minus 72, and
                            // right stays put.
                            if (activeMode == CropMode.LEFT ||
                                activeMode == CropMode.TOP_LEFT ||
                                activeMode == CropMode.BOTTOM_LEFT
                            ) {
                                cropRect.left = cropRect.right - minSize
                            } else cropRect.right = cropRect.left + minSize
                        }
                        if (cropRect.height() < minSize) {
                            if (activeMode == CropMode.TOP ||
                                activeMode == CropMode.TOP_LEFT ||
                                activeMode == CropMode.TOP_RIGHT
                            ) {
                                cropRect.top = cropRect.bottom - minSize
                            } else cropRect.bottom = cropRect.top + minSize
                        }
                        // Moving the frame shifts it back inside the view as a whole, keeping its
                        // size, e.g. left=-15 gives moveX=15.
                        if (activeMode == CropMode.MOVE_CROP) {
                            val moveX = when {
                                cropRect.left < 0f -> -cropRect.left
                                cropRect.right > width -> width - cropRect.right
                                else -> 0f
                            }
                            val moveY = when {
                                cropRect.top < 0f -> -cropRect.top
                                cropRect.bottom > height -> height - cropRect.bottom
                                else -> 0f
                            }
                            cropRect.offset(moveX, moveY)
                        } else {
                            // Left and top are clamped first, so right and bottom can then be kept
                            // at least minSize beyond them and inside the view.
                            cropRect.left = cropRect.left.coerceIn(0f, width - minSize)
                            cropRect.top = cropRect.top.coerceIn(0f, height - minSize)
                            cropRect.right = cropRect.right.coerceIn(cropRect.left + minSize, width.toFloat())
                            cropRect.bottom = cropRect.bottom.coerceIn(cropRect.top + minSize, height.toFloat())
                        }
                    }
                    // The reference point is refreshed after each applied move, so every delta is
                    // measured from the previous event rather than from ACTION_DOWN.
                    lastTouchX = event.x
                    lastTouchY = event.y
                    invalidate()
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                activeMode = CropMode.NONE
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Always consuming the event keeps the MOVE and UP events of the gesture coming to this
        // view.
        return true
    }
}
