/*
 * Holds the editor's background list and its selected background id. It also saves a rendered
 * bitmap through BitmapStore and records the result in the photo DAO.
 */
package com.fentavel.mypt.module.material.edit

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.fentavel.mypt.data.bean.BgSource
import com.fentavel.mypt.data.db.entity.PhotoBean
import data.photo.PhotoDao
import image.BitmapStore

class MaterialEditViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val photoDao: PhotoDao
) : AndroidViewModel(application) {
    /**
     * Joins every group's bgList into one list in group order. The thumbnail strip is filled from
     * this list, so its positions match these indexes.
     */
    val bgItems: ArrayList<Int> = BgSource.mHomeData.flatMapTo(ArrayList()) { it.bgList }
    /**
     * Starts from the saved materialResId argument, or else the first background. It is null when
     * neither exists.
     */
    val selectedId: MutableLiveData<Int?> = MutableLiveData(savedStateHandle.get<Int>("materialResId") ?: bgItems.firstOrNull())

    suspend fun saveBitmap(bitmap: Bitmap): PhotoBean? {
        // The last argument is the JPEG quality, as in the crop screen's save (90).
        val saved = BitmapStore.save(getApplication(), bitmap, "material", 90)
        // Only a non-null result is inserted, so a failed save leaves the DAO untouched and
        // returns null.
        saved?.let { photoDao.insert(it) }
        return saved
    }
}
