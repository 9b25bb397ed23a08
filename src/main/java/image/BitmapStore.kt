/*
 * Loading chooses the content resolver or a File by the string's scheme prefix. Saving runs
 * app.util.BitmapStore on the IO dispatcher and wraps the returned path in a PhotoBean timed now.
 * Both give null on failure instead of throwing.
 */
package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.module.home.photoalbum.DateFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/** Reads images by path or URI, and saves works as files named for the album. */
object BitmapStore {
    /**
     * Decodes a "content://" or "file://" URI or a plain file path (the form app.util.BitmapStore
     * returns); null when nothing can be decoded.
     */
    @JvmStatic
    fun load(context: Context, path: String): Bitmap? = runCatching {
        // Only these three prefixes go to the resolver; anything else, such as "/sdcard/a.jpg", is
        // opened as a File.
        if (path.startsWith("content://") || path.startsWith("file://") || path.startsWith("android.resource://")) {
            // A null stream from the resolver or an undecodable image yields null, and runCatching
            // turns any thrown error into null too.
            context.contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it) }
        } else {
            java.io.File(path).inputStream().use { BitmapFactory.decodeStream(it) }
        }
    }.getOrNull()

    /**
     * Writes bitmap as "<prefix>_<ms>.jpg" at the given JPEG quality and returns the album entry for it
     * (no id yet, time now); null when the file cannot be written.
     */
    @JvmStatic
    suspend fun save(context: Context, bitmap: Bitmap, prefix: String, quality: Int): PhotoBean? =
        withContext(Dispatchers.IO) {
            val path = app.util.BitmapStore.saveBitmap(context, bitmap, prefix + "_" + System.currentTimeMillis() + ".jpg", quality)
                ?: return@withContext null
            // Formatting happens under the shared formatter's lock so concurrent saves cannot
            // interleave on it.
            val time = synchronized(DateFormats.dateTimeFormat) { DateFormats.dateTimeFormat.format(Date()) }
            PhotoBean(null, time, path)
        }
}
