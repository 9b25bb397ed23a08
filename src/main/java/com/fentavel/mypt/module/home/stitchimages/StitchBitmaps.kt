/*
 * Draws a list of bitmaps, in list order, into one new ARGB_8888 bitmap on a white background.
 * Each bitmap is scaled to the shared side and keeps its aspect ratio.
 */
package com.fentavel.mypt.module.home.stitchimages

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

/** The common height (side by side) or width (top to bottom) is the smallest one, at most this. */
const val MAX_STITCH_SIDE = 1080

/**
 * Joins the bitmaps side by side ([horizontal]), each scaled to a common height, or top to bottom,
 * each scaled to a common width.
 */
fun stitchBitmaps(bitmaps: List<Bitmap>, horizontal: Boolean): Bitmap {
    // An empty list throws here, because minOf needs at least one element.
    val common = minOf(bitmaps.minOf { if (horizontal) it.height else it.width }, MAX_STITCH_SIDE)
    // Each photo's length along the join, scaled to the common side.
    val lengths = bitmaps.map {
        // Example, horizontal with 800x600 and 400x1200: common is 600, the lengths are 800 and
        // 200, and the result is 1000x600. The floor of 1 gives even a very thin photo one pixel.
        if (horizontal) Math.round(it.width * common.toFloat() / it.height).coerceAtLeast(1)
        else Math.round(it.height * common.toFloat() / it.width).coerceAtLeast(1)
    }
    val total = lengths.sum()
    val result = if (horizontal) Bitmap.createBitmap(total, common, Bitmap.Config.ARGB_8888)
    else Bitmap.createBitmap(common, total, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawColor(Color.WHITE)
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    var offset = 0f
    bitmaps.forEachIndexed { index, bitmap ->
        val length = lengths[index]
        val dst = if (horizontal) RectF(offset, 0f, offset + length, common.toFloat())
        else RectF(0f, offset, common.toFloat(), offset + length)
        canvas.drawBitmap(bitmap, null, dst, paint)
        // Offsets add up the same integer lengths that made total, so the last image ends exactly
        // at the result's edge.
        offset += length
    }
    return result
}
