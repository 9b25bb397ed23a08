/*
 * Binds one album group row: a date label and a nested RecyclerView listing the group's date
 * groups. The item and moreData setters set bits 0x1 and 0x2, and invalidateAll sets 0x4.
 * executeBindings updates the label when the item bit or the refresh bit is set. It refills the
 * nested adapter whenever any bit is set. The nested adapter is created the first time a
 * RecyclerView is bound and reused after that, so recycled rows only get new contents and
 * callbacks.
 */
package com.fentavel.mypt.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.base.ActionCallback
import com.fentavel.mypt.module.home.photoalbum.AlbumDateAdapter
import com.fentavel.mypt.module.home.photoalbum.AlbumGroup

/**
 * No fields are observed. Slot 2 is the nested list, slot 1 the date text and slot 0 the root.
 */
class ItemAlbumBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ItemAlbumBinding(
    bindingComponent, root, 0,
    bindings[2] as RecyclerView
) {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: TextView

    init {
        this.mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as TextView
        mboundView1.tag = null
        rvAlbumDate.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 4 marks a full refresh, which passes both the 0x5 text mask and the 0x7
            // list mask.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 3 is the group item and id 4 the moreData map. Other ids return false.
        if (3 == variableId) {
            setItem(variable as AlbumGroup?)
        } else if (4 == variableId) {
            setMoreData(variable as Map<Int, Any?>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: AlbumGroup?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun setMoreData(MoreData: Map<Int, Any?>?) {
        this.mMoreData = MoreData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this.mItem
        val moreData = this.mMoreData
        // Example: setMoreData alone yields 0x2. The text update (mask 0x5) is skipped, but the
        // nested list is refilled with the current item's date groups.
        val itemOrMoreDataDirty = dirtyFlags and 0x7L
        // read item.dateGroups
        val itemDateGroups = if (itemOrMoreDataDirty != 0L) item?.dateGroups else null
        // read item.time
        val itemDate = if (itemOrMoreDataDirty != 0L && dirtyFlags and 0x5L != 0L) item?.time else null
        if (dirtyFlags and 0x5L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemDate)
        }
        if (itemOrMoreDataDirty != 0L) {
            val rvAlbumDate = this.rvAlbumDate
            // reuse the adapter already attached, or set one up on first bind
            var albumDateAdapter = rvAlbumDate.adapter as? AlbumDateAdapter
            // Only a newly created adapter gets a vertical LinearLayoutManager, with nested
            // scrolling turned off so the outer list handles scrolling.
            if (albumDateAdapter == null) {
                albumDateAdapter = AlbumDateAdapter()
                rvAlbumDate.layoutManager = LinearLayoutManager(rvAlbumDate.context)
                rvAlbumDate.isNestedScrollingEnabled = false
                rvAlbumDate.adapter = albumDateAdapter
            }
            albumDateAdapter.moreData = moreData
            // Key 6 of moreData supplies the adapter callback. A missing entry or one of another
            // type falls back to EMPTY_CALLBACK, so the callback is never null.
            val callback = moreData?.get(6) as? ActionCallback
            albumDateAdapter.callback = callback ?: com.bumptech.glide.PermissionHelpers.EMPTY_CALLBACK
            val items = albumDateAdapter.items
            // The adapter's list is replaced wholesale, and a null dateGroups leaves it empty.
            // notifyDataSetChanged then redraws every row, because no per-item diff is computed.
            items.clear()
            items.addAll(itemDateGroups ?: emptyList())
            albumDateAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // This layout has no included layouts and no views looked up by id.
            sIncludes = null
            sViewsWithIds = null
        }
    }
}
