/*
 * Holds the cut-out screen's state, taken from the fragment's arguments. photoPath goes to
 * MattingRepository once at creation, and the result lands in either cutout or error. background
 * and selectedIndex together drive the images list for the grid. background lives in the
 * SavedStateHandle, so a chosen background is kept when the state is saved and restored, and save
 * passes the rendered picture to saveToAlbum with "matting".
 */
package com.fentavel.mypt.module.home.matting

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.callback.CallbackDispatcher
import com.fentavel.mypt.data.BackgroundImages
import com.fentavel.mypt.data.MattingRepository
import com.fentavel.mypt.data.bean.BackgroundImage
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.module.home.puzzle.saveToAlbum
import data.photo.PhotoDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The cut-out screen: the photo (argument photoPath) has its background removed by the matting
 * service, and is shown over the chosen background (argument bgPath, an asset path), which the
 * user can change by category.
 */
class MattingViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val photoDao: PhotoDao
) : AndroidViewModel(application) {
    /** The category names; tab i shows the backgrounds whose types is i. */
    val items: List<String> = listOf("热门", "风景", "城市", "清新", "唯美")

    /**
     * Starts at 0, so the first category shows before any tab is tapped.
     */
    val selectedIndex: MutableLiveData<Int> = MutableLiveData(0)

    @Suppress("UNCHECKED_CAST")
    val titleItems: LiveData<List<Triple<String, Int, Boolean>>> =
        selectedIndex.map { CallbackDispatcher(5, this).invoke(it) as List<Triple<String, Int, Boolean>> }

    val photoPath: String? = savedStateHandle.get<String>(MattingFragment.ARG_PHOTO_PATH)

    /** The asset path of the background under the cut-out. */
    val background: MutableLiveData<String?> = savedStateHandle.getLiveData(MattingFragment.ARG_BG_PATH)

    /** The backgrounds of the selected category, the current one marked selected. */
    val images: LiveData<List<BackgroundImage>> = MediatorLiveData<List<BackgroundImage>>().apply {
        // Recomputed when either source changes; for example, selectedIndex 1 with background "b"
        // keeps only the items whose types is 1 and marks the one whose imageSelected is "b".
        val update = {
            val index = selectedIndex.value
            val current = background.value
            value = BackgroundImages.backgroundImages
                .filter { it.types == index }
                .map { it.copy(isSelected = it.imageSelected == current) }
        }
        addSource(selectedIndex) { update() }
        addSource(background) { update() }
    }

    /** The photo with its background made transparent, once the service has answered. */
    val cutout = MutableLiveData<Bitmap?>()

    /** The service's error message, until it has been shown. */
    val error = MutableLiveData<String?>()

    init {
        // Starts the request once per view model, so a rotation does not call the service again.
        removeBackground()
    }

    fun removeBackground() {
        // Without a photo path nothing is requested, and cutout stays null.
        val path = photoPath ?: return
        viewModelScope.launch {
            MattingRepository.removeBackground(getApplication(), path)
                .mapCatching { bytes ->
                    withContext(Dispatchers.Default) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
                        ?: throw IllegalStateException("无法读取图片")
                }
                .onSuccess { cutout.value = it }
                .onFailure { error.value = it.message ?: it.toString() }
        }
    }

    /** Writes the rendered picture to the app's files and records it in the album. */
    suspend fun save(bitmap: Bitmap): PhotoBean? = saveToAlbum(getApplication(), photoDao, bitmap, "matting")
}
