/*
 * Keeps the shown photo in LiveData tied to saved-state key "item", so it survives process
 * recreation and writes back into that state.
 */
package com.fentavel.mypt.module.home.photoalbum.picturedetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.fentavel.mypt.data.db.entity.PhotoBean

class PictureDetailsViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(app) {
    val photo: MutableLiveData<PhotoBean> = savedStateHandle.getLiveData<PhotoBean>("item")
}
