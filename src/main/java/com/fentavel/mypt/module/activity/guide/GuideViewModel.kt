package com.fentavel.mypt.module.activity.guide

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The guide screen's view model. */
class GuideViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
