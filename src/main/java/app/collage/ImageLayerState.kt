/*
 * Describes one image layer: its bitmap, owning cell id, center point, scale and stacking order.
 * Only cellId, center and scale can be reassigned.
 */
package app.collage

import android.graphics.Bitmap

data class ImageLayerState(
    val id: Int,
    val bitmap: Bitmap,
    var cellId: Int,
    var centerX: Float,
    var centerY: Float,
    var scale: Float,
    val zIndex: Int
) {
    override fun toString(): String = "ImageLayerState(id=$id, bitmap=$bitmap, cellId=$cellId, centerX=$centerX, centerY=$centerY, scale=$scale, zIndex=$zIndex)"
}
