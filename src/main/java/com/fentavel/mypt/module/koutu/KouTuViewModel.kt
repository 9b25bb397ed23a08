/*
 * Gives the KouTu screen the shared BackgroundImages list as items. The list reference is taken
 * once, when the view model is built.
 */
package com.fentavel.mypt.module.koutu

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fentavel.mypt.data.BackgroundImages
import com.fentavel.mypt.data.bean.BackgroundImage

internal class KouTuViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val items: List<BackgroundImage> = BackgroundImages.backgroundImages
}
