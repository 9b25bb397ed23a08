package com.garvevia.base.page

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The base library's page view model. */
class PageViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
