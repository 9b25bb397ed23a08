/*
 * Holds the collage screen's state. The photo paths from the saved arguments choose the template
 * list, and the first template starts selected. The photos are decoded off the main thread once,
 * at creation. stitchState is rebuilt through buildState whenever the selected id or the decoded
 * bitmaps change, but only once both are present. save writes a rendered picture into the album
 * under the "puzzle" prefix.
 */
package com.fentavel.mypt.module.home.puzzle

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.collage.CellState
import app.collage.ImageLayerState
import app.collage.LayoutTemplates
import app.collage.PuzzleCatalogEntry
import app.collage.PuzzleTemplateRegistry
import app.collage.StitchState
import com.fentavel.mypt.data.db.entity.PhotoBean
import data.photo.PhotoDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

/**
 * The puzzle screen's state. The picked photos come in the "listPhoto" argument; the template
 * list holds the catalog entries made for that many photos.
 */
class PuzzleViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val photoDao: PhotoDao
) : AndroidViewModel(application) {
    /**
     * Empty when the argument is missing, so forPhotoCount is then asked for zero photos.
     */
    val photos: List<String> = savedStateHandle.get<ArrayList<String>>(ARG_PHOTOS).orEmpty()

    val templates: List<PuzzleCatalogEntry> = PuzzleTemplateRegistry.forPhotoCount(photos.size)

    /**
     * Null when no template fits the photo count; stitchState then never emits.
     */
    val selectedTemplateId: MutableLiveData<Long> = MutableLiveData(templates.firstOrNull()?.id)

    /** The extra variables of item_puzzle_template, keyed by binding id (17 = selectedTemplateId). */
    val moreData: Map<Int, Any> = mapOf(17 to selectedTemplateId)

    /**
     * Photos that fail to decode are dropped, so this list can be shorter than photos.
     */
    private val bitmaps = MutableLiveData<List<Bitmap>>()

    /** The editor's state: the photos laid into the cells of the selected template. */
    val stitchState: LiveData<StitchState> = MediatorLiveData<StitchState>().apply {
        // When buildState returns null for an unknown template, the previous state stays in place.
        val update = { _: Any? ->
            val id = selectedTemplateId.value
            val loaded = bitmaps.value
            if (id != null && loaded != null) buildState(id, loaded)?.let { value = it }
        }
        addSource(selectedTemplateId, update)
        addSource(bitmaps, update)
    }

    init {
        viewModelScope.launch {
            bitmaps.value = withContext(Dispatchers.IO) {
                photos.mapNotNull { loadPhotoBitmap(application, it) }
            }
        }
    }

    fun select(entry: PuzzleCatalogEntry) {
        // An equal id is not set again, so observers and the state rebuild do not run on a
        // repeated tap.
        if (selectedTemplateId.value != entry.id) selectedTemplateId.value = entry.id
    }

    suspend fun save(bitmap: Bitmap): PhotoBean? = saveToAlbum(getApplication(), photoDao, bitmap, "puzzle")

    companion object {
        const val ARG_PHOTOS = "listPhoto"

        /**
         * Lays the bitmaps into the template's cells in order, each centred in its cell and scaled
         * to cover it. Null if the template is unknown.
         */
        fun buildState(templateId: Long, bitmaps: List<Bitmap>): StitchState? {
            val rects = LayoutTemplates.layouts[templateId] ?: return null
            // Each rect is copied into a new RectF, so the cell states do not share the template's
            // rects.
            val cells = rects.mapIndexed { index, rect -> CellState(index, android.graphics.RectF(rect)) }
            // zip stops at the shorter list: with 3 bitmaps and 4 cells, the fourth cell stays
            // empty, and bitmaps beyond the last cell are left out.
            val images = bitmaps.zip(cells).mapIndexed { index, (bitmap, cell) ->
                val rect = cell.cellRect
                // The larger ratio makes the image cover the cell. Example: a 400x200 cell and a
                // 1000x1000 bitmap give max(0.4, 0.2) = 0.4, so the image is drawn 400x400 and
                // overflows the cell's height.
                ImageLayerState(
                    id = index,
                    bitmap = bitmap,
                    cellId = cell.id,
                    centerX = rect.centerX(),
                    centerY = rect.centerY(),
                    scale = max(rect.width() / bitmap.width, rect.height() / bitmap.height),
                    zIndex = index
                )
            }
            return StitchState(cells = cells, images = images, puzzleId = templateId)
        }
    }
}
