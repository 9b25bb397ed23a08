/*
 * Holds the picker's state, read from the navigation arguments: single picks fill singlePhoto, and
 * multi picks fill selectedList, whose changes drive selectCount through a dispatcher. selectedMap
 * gives the grid cells these same LiveData objects, so the cells read and write the view model's
 * own state.
 */
package com.fentavel.mypt.module.home.photoselect

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.callback.CallbackDispatcher
import com.fentavel.mypt.data.bean.FileBackup

/**
 * The picker's state. Arguments: "single" (one photo, returned as "onePhoto") and "requiredCount"
 * (an exact count for the several-photo pick, or null).
 */
class PhotoSelectViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * A missing "single" argument means multi mode.
     */
    val singleMode: MutableLiveData<Boolean> = MutableLiveData(savedStateHandle.get<Boolean>("single") ?: false)

    /**
     * Fixed for the view model's life; a missing argument leaves it null.
     */
    val selectLimit: Int? = savedStateHandle.get<Int>("requiredCount")

    /** The device's images, newest first. */
    val photoList: MutableLiveData<List<FileBackup>> = MutableLiveData(emptyList())

    /** The one photo picked in single mode. */
    val singlePhoto: MutableLiveData<FileBackup?> = MutableLiveData()

    /** The photos picked in multi mode, in the order of the selected strip. */
    val selectedList: MutableLiveData<List<FileBackup>> = MutableLiveData(emptyList())

    val selectCount: MediatorLiveData<Int?> = MediatorLiveData<Int?>().apply {
        // The mediator only receives values while it is observed, so the initial empty list
        // reaches selectCount only once something observes selectCount.
        addSource(selectedList, Observer(CallbackDispatcher(7, this)::invoke))
    }

    /** Shows the check mark on every grid cell. */
    val edit: MutableLiveData<Boolean> = MutableLiveData(true)

    /** The grid cells' extra variables, keyed by BR id: 1 edit, 12 select (single pick), 14 selectSingle (multi list). */
    val selectedMap: Map<Int, Any> = mapOf(1 to edit, 12 to singlePhoto, 14 to selectedList)

    /** Set to close the picker without a result. */
    val dismissEvent: MutableLiveData<Boolean> = MutableLiveData()
}
