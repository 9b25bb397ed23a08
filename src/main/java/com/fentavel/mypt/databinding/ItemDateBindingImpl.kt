/*
 * Binds one date group of the photo album: the group's time goes into a TextView, and its photos
 * plus extras from the moreData map go into an AlbumAdapter on the RecyclerView. Each setter
 * stores its variable, ORs a bit into mDirtyFlags (0x1 item, 0x2 moreData, 0x4 everything) and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose mask matches.
 */
package com.fentavel.mypt.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.base.ActionCallback
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.module.home.photoalbum.AlbumAdapter
import com.fentavel.mypt.module.home.photoalbum.DateGroup

class ItemDateBindingImpl : ItemDateBinding {

    companion object {

        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }

    // views
    private val mboundView0: LinearLayout
    private val mboundView1: TextView

    /**
     * All bits are set here so nothing reads as clean before the constructor's invalidateAll
     * narrows the value to 0x4.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings collects 3 views: the root LinearLayout, the time TextView and, at index 2, the
     * RecyclerView that the base class receives.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        @NonNull root: View
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 0, (bindings[2] as RecyclerView)
    ) {
        this.mDirtyFlags = -1

        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)

        this.rvAlbumSun.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone is enough: both masks in executeBindings
            // (5 and 7) include it.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Ids 3 and 4 route to setItem and setMoreData; any other id returns false, and a value of
        // the wrong type throws on the cast.
        if (3 == variableId) {
            setItem(variable as DateGroup?)
        }
        else if (4 == variableId) {
            setMoreData(variable as Map<Int, Any?>?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: DateGroup?) {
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

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Copies and clears the flags under the lock, so a setter called during binding leaves its
        // bit for the next pass instead of losing it.
        val dirtyFlags = synchronized(this) {
            val dirtyFlagsCopy = mDirtyFlags
            mDirtyFlags = 0L
            dirtyFlagsCopy
        }
        // localize variables for thread safety
        // item
        val Item = mItem
        // moreData
        val MoreData = mMoreData

        // read item.time
        val Item_time = if ((dirtyFlags and 5L) != 0L) Item?.time else null
        // read item.photos
        val rvAlbumSunItems = if ((dirtyFlags and 7L) != 0L) Item?.photos else null

        if ((dirtyFlags and 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, Item_time)
        }

        // Mask 7 means any change refreshes the list; for example, setMoreData alone gives 0x2,
        // which skips the text (0x2 and 5 is 0) but still reaches this block.
        if ((dirtyFlags and 7L) != 0L) {

            var adapterRvAlbumSun = rvAlbumSun.adapter as? AlbumAdapter
            // An existing AlbumAdapter is reused; only the first pass creates one, and it turns
            // off nested scrolling before attaching it.
            if (adapterRvAlbumSun == null) {
                adapterRvAlbumSun = AlbumAdapter()
                rvAlbumSun.isNestedScrollingEnabled = false
                rvAlbumSun.adapter = adapterRvAlbumSun
            }

            // Keys 13, 2 and 6 are read from moreData; a null map, a missing key or a value of
            // another type falls back to an empty list, false and EMPTY_CALLBACK.
            val listAny = MoreData?.get(13) as? List<PhotoBean> ?: listOf<PhotoBean>()

            val flag = MoreData?.get(2) as? Boolean ?: false

            val callback = MoreData?.get(6) as? ActionCallback

            adapterRvAlbumSun.setCallback(callback ?: com.bumptech.glide.PermissionHelpers.EMPTY_CALLBACK)
            adapterRvAlbumSun.updateData(rvAlbumSunItems, listAny, flag)
        }
    }
}
