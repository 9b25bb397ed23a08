/*
 * Loads picked photos as size-bounded bitmaps and writes finished pictures to the album.
 * loadPhotoBitmap opens the source twice through openPhoto: once to read only its dimensions, then
 * again to decode at the chosen sample size. saveToAlbum stores the JPEG through BitmapStore,
 * inserts the row through PhotoDao and returns the row with its new id.
 */
package com.fentavel.mypt.module.home.puzzle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.fentavel.mypt.data.db.entity.PhotoBean
import data.photo.PhotoDao
import image.BitmapStore
import java.io.File
import java.io.InputStream

/** The longest side a picked photo is decoded at. */
private const val MAX_DECODE_SIDE = 2048

private fun openPhoto(context: Context, path: String): InputStream? {
    val uri = Uri.parse(path)
    return when (uri.scheme) {
        null, "file" -> File(uri.path ?: path).takeIf { it.isFile }?.inputStream()
        else -> context.contentResolver.openInputStream(uri)
    }
}

/**
 * Decodes a picked photo (a file path or a content:// URI), sampled down so that its longest side
 * is at most 2048 pixels. Null if it cannot be read.
 */
fun loadPhotoBitmap(context: Context, path: String): Bitmap? = runCatching {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    openPhoto(context, path)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    var sample = 1
    // Example: a 5000x3000 photo is still too large at sample 2 (2500x1500), but fits at sample 4
    // (1250x750), so it decodes at 4.
    while (bounds.outWidth / sample > MAX_DECODE_SIDE || bounds.outHeight / sample > MAX_DECODE_SIDE) sample *= 2
    val options = BitmapFactory.Options().apply { inSampleSize = sample }
    openPhoto(context, path)?.use { BitmapFactory.decodeStream(it, null, options) }
}.getOrNull()

/**
 * Writes the picture as a JPEG into the app's images folder and records it in the photo table, so
 * the album lists it. Returns the stored row, or null if the file could not be written.
 */
suspend fun saveToAlbum(context: Context, photoDao: PhotoDao, bitmap: Bitmap, prefix: String): PhotoBean? {
    val photo = BitmapStore.save(context, bitmap, prefix, 95) ?: return null
    // copy keeps the stored fields and takes the id that insert returns.
    return photo.copy(id = photoDao.insert(photo))
}
