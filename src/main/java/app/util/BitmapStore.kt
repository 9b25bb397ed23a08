/*
 * Saves bitmaps as JPEG files under the app's private files directory and reports where each one
 * went. imagesDir builds the folder, and creates it if missing, on every call; saveBitmap writes
 * into it. runCatching turns any failure, from creating the folder through compression, into a
 * null result.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Writes bitmaps as JPEG files into the app's images folder. The path it returns is an absolute file
 * path, the form image.BitmapStore.load and imaging.BitmapStore.decodeBitmap read back.
 */
object BitmapStore {
    /** The folder every saved image goes to. */
    @JvmStatic
    fun imagesDir(context: Context): File = File(context.filesDir, "images").apply { mkdirs() }

    /** Saves bitmap as fileName at the given JPEG quality; the absolute path, or null when writing fails. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String, quality: Int): String? =
        runCatching {
            // FileOutputStream truncates an existing file, so saving under a name already in use
            // replaces that image.
            val file = File(imagesDir(context), fileName)
            // use closes the stream even when compress fails. A quality outside 0 to 100 makes
            // compress throw, and that also ends as null.
            FileOutputStream(file).use { out ->
                check(bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) { "compress failed" }
            }
            file.absolutePath
        }.getOrNull()
}
