/*
 * Binds a material thumbnail in an edit list: the frame's background switches between a selected
 * shape and a normal shape, and the inner ImageView loads resId with rounded corners. Setters OR a
 * bit into mDirtyFlags (0x1 resId, 0x2 selected, 0x4 everything) and request a rebind.
 * executeBindings takes and clears the bits and runs only the steps whose mask matches.
 */
package com.fentavel.mypt.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import outline.RoundedOutlineProvider
import app.di.DrawableIds

class ItemMaterialEditThumbBindingImpl : ItemMaterialEditThumbBinding {

    companion object {

        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }

    // views
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView

    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x4, which
     * masks 6, 4 and 5 all contain.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Two views are mapped: the root FrameLayout at index 0 and the ImageView at index 1.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        @NonNull root: View
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 0
    ) {
        this.mDirtyFlags = -1

        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)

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
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 10 routes to setResId and id 15 to setSelected; any other id returns false, and a
        // wrong-typed value throws on the cast.
        if (10 == variableId) {
            setResId(variable as Int?)
        }
        else if (15 == variableId) {
            setSelected(variable as Boolean?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setResId(ResId: Int?) {
        this.mResId = ResId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or  0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }
    override fun setSelected(Selected: Boolean?) {
        this.mSelected = Selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or  0x2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Copying and clearing under the lock keeps any bit set by a concurrent setter for the
        // next pass.
        var dirtyFlags = synchronized(this) {
            val dirtyFlagsCopy = mDirtyFlags
            mDirtyFlags = 0L
            dirtyFlagsCopy
        }
        var selected: Drawable? = null
        // localize variables for thread safety
        // resId
        val androidAppCompatResourcesJavaLangObjectMBinderLocalResId = mResId
        // selected
        val androidAppCompatResourcesJavaLangObjectMBinderLocalSelected = mSelected

        // Mask 6 means selected changed or a full rebind is due; a resId-only change (0x1) leaves
        // the background alone.
        if ((dirtyFlags and 6L) != 0L) {
            // A null selected unboxes to false, so the thumb then gets the normal shape.
            val androidAppCompatResourcesJavaLangObjectMBinderLocalSelected2 = safeUnbox(
                androidAppCompatResourcesJavaLangObjectMBinderLocalSelected
            )

            // Bits 0x8 and 0x10 live only in this local copy to record the branch; nothing below
            // reads them.
            if (androidAppCompatResourcesJavaLangObjectMBinderLocalSelected2) {
                dirtyFlags = dirtyFlags or 0x10L
            } else {
                dirtyFlags = dirtyFlags or 0x8L
            }

            // The drawable is resolved through the root view's context, so it follows that
            // context's theme and resources.
            val context: Context = this.mboundView0.getContext()
            val androidAppCompatResourcesJavaLangObjectMBinderLocalSelected1: Int
            if (androidAppCompatResourcesJavaLangObjectMBinderLocalSelected2) {
                androidAppCompatResourcesJavaLangObjectMBinderLocalSelected1 = DrawableIds.shape_material_thumb_selected
            } else {
                androidAppCompatResourcesJavaLangObjectMBinderLocalSelected1 = DrawableIds.shape_material_thumb_normal
            }
            // read AppCompatResources.getDrawable(mboundView0.getContext(), selected ? shape_material_thumb_selected : shape_material_thumb_normal)
            selected = AppCompatResources.getDrawable(context, androidAppCompatResourcesJavaLangObjectMBinderLocalSelected1)
        }
        // This uses the same mask as the block above, so no pass reaches it with the initial null
        // left over from an unrun branch.
        if ((dirtyFlags and 6L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView0, selected)
        }
        // Clipping with the 4.0f outline depends on no variable, so it is set only on a full
        // rebind.
        if ((dirtyFlags and 4L) != 0L) {
            this.mboundView1.setClipToOutline(true)
            this.mboundView1.outlineProvider = RoundedOutlineProvider(4.0f, this.mboundView1)
        }
        // Example: setResId alone leaves 0x1, which passes mask 5 and reloads the image, while
        // mask 6 skips the background.
        if ((dirtyFlags and 5L) != 0L) {
            com.bumptech.glide.ViewHelpers.loadImage(
                this.mboundView1, androidAppCompatResourcesJavaLangObjectMBinderLocalResId, null
            )
        }
    }
}
