/*
 * Pairs one bitmap with its own Matrix, which starts as the identity transform.
 */
package image

import android.graphics.Bitmap
import android.graphics.Matrix

/** A piece pasted on the collage: its bitmap and where it sits (scale, rotation and place) on the canvas. */
class BitmapItem(val bitmap: Bitmap) {
    val matrix = Matrix()
}
