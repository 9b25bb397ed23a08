package com.fentavel.mypt.module.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fentavel.mypt.data.BackgroundImages
import com.fentavel.mypt.data.bean.BackgroundImage
import com.fentavel.mypt.data.bean.BgSource

class HomeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * A new random six is drawn each time the ViewModel is created, or fewer if the source holds
     * under six.
     */
    val topBackgrounds = BackgroundImages.backgroundImages.shuffled().take(6)
    val backgroundList: MutableLiveData<List<BackgroundImage>>

    init {
        val bgList: MutableList<BackgroundImage> = mutableListOf()
        // All groups are flattened first, so the six picks can come from any group.
        BgSource.mHomeData.forEach {
            bgList.addAll(it.bgList)
        }
        backgroundList = MutableLiveData(bgList.shuffled().take(6))
    }
}
