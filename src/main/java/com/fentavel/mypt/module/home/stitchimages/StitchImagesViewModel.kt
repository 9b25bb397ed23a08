/*
 * Holds the long-image screen's state. On first use, stitch decodes the photo paths off the main
 * thread and keeps the bitmaps. It joins them on a background dispatcher in the selected direction
 * and publishes the picture to preview and stitchedBitmap, which the save reads. If any photo
 * fails to load, a text is posted to message instead.
 */
package com.fentavel.mypt.module.home.stitchimages

import android.app.Application
import android.graphics.Bitmap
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
        // Without a picked mode, nothing happens.
        val mode = selectedMode.value ?: return
        viewModelScope.launch {
            // Decoding runs only while bitmaps is unset; later calls, such as after a mode change,
            // reuse the cached list.
            val loaded = bitmaps ?: withContext(Dispatchers.IO) {
                photos.map { loadPhotoBitmap(getApplication(), it) }
            }.let { list -> if (list.isEmpty() || list.any { it == null }) null else list.filterNotNull() }
            if (loaded == null) {
                message.value = "图片不存在"
                return@launch
            }
            bitmaps = loaded
            val result = withContext(Dispatchers.Default) { stitchBitmaps(loaded, mode == StitchMode.HORIZONTAL) }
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
    }
}
