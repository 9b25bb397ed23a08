package com.fentavel.mypt.module.home.stitchimages

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.module.home.puzzle.loadPhotoBitmap
import com.fentavel.mypt.module.home.puzzle.saveToAlbum
import data.photo.PhotoDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The long-image screen's state. The picked photos come in the "listPhoto" argument; [stitch]
 * joins them in [selectedMode] and publishes the result in [preview].
 */
class StitchImagesViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val photoDao: PhotoDao
) : AndroidViewModel(application) {
    enum class StitchMode { HORIZONTAL, VERTICAL }

    val photos: List<String> = savedStateHandle.get<ArrayList<String>>(ARG_PHOTOS).orEmpty()

    /** No mode until the user picks one. */
    val selectedMode: MutableLiveData<StitchMode?> = MutableLiveData(null)

    /** The last stitched picture, which the save writes. */
    var stitchedBitmap: Bitmap? = null

    val preview = MutableLiveData<Bitmap>()

    /** Texts for the user. */
    val message = MutableLiveData<String>()

    private var bitmaps: List<Bitmap>? = null

    fun stitch() {
        val mode = selectedMode.value ?: return
        viewModelScope.launch {
            val loaded = bitmaps ?: withContext(Dispatchers.IO) {
                photos.map { loadPhotoBitmap(getApplication(), it) }
            }.let { list -> if (list.isEmpty() || list.any { it == null }) null else list.filterNotNull() }
            if (loaded == null) {
                message.value = "图片不存在"
                return@launch
            }
            bitmaps = loaded
            val result = withContext(Dispatchers.Default) { stitchBitmaps(loaded, mode) }
            // A tap on the other mode while this ran wins.
            if (selectedMode.value == mode) {
                stitchedBitmap = result
                preview.value = result
            }
        }
    }

    suspend fun save(bitmap: Bitmap): PhotoBean? = saveToAlbum(getApplication(), photoDao, bitmap, "stitch")

    companion object {
        const val ARG_PHOTOS = "listPhoto"

        /** The common height (horizontal) or width (vertical) is the smallest one, at most this. */
        const val MAX_SIDE = 1080

        /**
         * Joins the bitmaps side by side, each scaled to a common height, or top to bottom, each
         * scaled to a common width.
         */
        fun stitchBitmaps(bitmaps: List<Bitmap>, mode: StitchMode): Bitmap {
            val horizontal = mode == StitchMode.HORIZONTAL
            val common = minOf(bitmaps.minOf { if (horizontal) it.height else it.width }, MAX_SIDE)
            // Each photo's length along the join, scaled to the common side.
            val lengths = bitmaps.map {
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
                offset += length
            }
            return result
        }
    }
}
