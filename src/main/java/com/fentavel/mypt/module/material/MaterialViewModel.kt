/*
 * Keeps the material screen's tab titles, the selected tab and the list now shown, plus the two
 * shuffled lists used by the fixed tabs.
 */
package com.fentavel.mypt.module.material

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bumptech.glide.ListHelpers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MaterialViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    ViewModel() {

    val tabTitles: List<String> = listOf("热门", "上新", "可爱", "时尚", "简约", "清新", "唯美")

    @JvmField
    val selectedTab = MutableLiveData(0)

    val bgList = MutableLiveData<List<Int>>()

    val hotList = ListHelpers.shuffledBackgrounds()
    val newList = ListHelpers.shuffledBackgrounds()

    companion object {
        // Number of tabs served by hotList and newList before the tabs backed by home data.
        const val FIX_TABS_COUNT = 2
    }

    init {
        // Matches the initial selected tab 0, so the grid shows the hot list before any tab is
        // chosen.
        bgList.value = hotList
    }

}
