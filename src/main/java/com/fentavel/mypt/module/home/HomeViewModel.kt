/*
 * Both six-item picks are drawn at random once, when the view model is constructed, and stay fixed
 * for its lifetime; savedStateHandle is never read.
 */
package com.fentavel.mypt.module.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fentavel.mypt.data.BackgroundImages
import com.fentavel.mypt.data.bean.BgSource

class HomeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val topBackgrounds = BackgroundImages.backgroundImages.shuffled().take(6)
    val backgroundList: MutableLiveData<List<Int>>

    init {
        // The bgList of every home entry is flattened before shuffling, so a total under six gives
        // a shorter list.
        val bgList: MutableList<Int> = mutableListOf()
        BgSource.mHomeData.forEach {
            bgList.addAll(it.bgList)
        }
        backgroundList = MutableLiveData(bgList.shuffled().take(6))
    }
}
