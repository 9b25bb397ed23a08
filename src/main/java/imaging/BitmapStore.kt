/*
 * Delegates to image.BitmapStore.load, returning null for an empty path without attempting any
 * open.
 */
package imaging

import android.content.Context
import android.graphics.Bitmap

/** Decoding for the crop screen; reads the same paths and URIs as image.BitmapStore. */
object BitmapStore {
    @JvmStatic
    fun decodeBitmap(context: Context, path: String): Bitmap? =
        if (path.isEmpty()) null else image.BitmapStore.load(context, path)
}
