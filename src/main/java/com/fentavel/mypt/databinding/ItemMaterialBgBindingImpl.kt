/*
 * Binds a material background tile: resId is loaded into ivMaterial with rounded corners, and a
 * second ImageView is shown only to logged-out, non-VIP users when vipVisible is true. Setters OR
 * a bit into mDirtyFlags (0x1 vipVisible, 0x2 resId, 0x4 everything) and request a rebind.
 * executeBindings takes and clears the bits, then adds branch bits to its local copy while it
 * decides visibility.
 */
package com.fentavel.mypt.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.garvevia.base.util.AccountUtils
import com.garvevia.base.util.ViewUtils
import outline.RoundedOutlineProvider

class ItemMaterialBgBindingImpl : ItemMaterialBgBinding {

    companion object {

        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }

    // views
    private val mboundView0: FrameLayout
    private val mboundView2: ImageView

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x4, which every mask in
     * executeBindings includes.
     */
    private var mDirtyFlags: Long = -1

    constructor(
        bindingComponent: DataBindingComponent?,
        @NonNull root: View
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 0, (bindings[1] as ImageView)
    ) {
        this.mDirtyFlags = -1

        this.ivMaterial.setTag(null)
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.setTag(null)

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
        // Id 20 sets vipVisible and id 10 sets resId; any other id returns false, and a
        // wrong-typed value throws on the cast.
        if (20 == variableId) {
            setVipVisible(variable as Boolean?)
        }
        else if (10 == variableId) {
            setResId(variable as Int?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVipVisible(VipVisible: Boolean?) {
        this.mVipVisible = VipVisible
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or  0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }
    override fun setResId(ResId: Int?) {
        this.mResId = ResId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or  0x2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val dirtyFlagsCopy = mDirtyFlags
            mDirtyFlags = 0L
            dirtyFlagsCopy
        }
        // localize variables for thread safety
        // vipVisible
        val VipVisible = mVipVisible
        val androidRoomIntegerBoxedResId = mResId
        var VipVisibleBooleanUnboxVipVisible = false
        var vipVisibleVipVisibleGetVipInfoIsVip = false
        var vipVisibleDynamicContainerGone = View.VISIBLE

        // Visibility is worked out only when vipVisible changed or everything is invalid (mask 5);
        // a resId-only change (0x2) skips it and leaves the view as it was.
        if ((dirtyFlags and 5L) != 0L) {
            // read vipVisible
            VipVisibleBooleanUnboxVipVisible = safeUnbox(VipVisible)

            // Bits 0x20 and above exist only in this local copy and record which branch was taken;
            // 0x40 gates the isVip call below.
            if (VipVisibleBooleanUnboxVipVisible) {
                dirtyFlags = dirtyFlags or  0x40L
            } else {
                dirtyFlags = dirtyFlags or  0x20L
            }
        }

        if ((dirtyFlags and 0x40L) != 0L) {
            // This is true only for a non-VIP account, and isVip is called only when vipVisible is
            // true.
            vipVisibleVipVisibleGetVipInfoIsVip = !AccountUtils.isVip()
        }

        if ((dirtyFlags and 5L) != 0L) {

            if (!VipVisibleBooleanUnboxVipVisible) {
                vipVisibleVipVisibleGetVipInfoIsVip = false
            }

            if (vipVisibleVipVisibleGetVipInfoIsVip) {
                dirtyFlags = dirtyFlags or  0x10L
            } else {
                dirtyFlags = dirtyFlags or  0x8L
            }

            // Example: vipVisible true, not VIP and logged out gives true, so the view is VISIBLE;
            // the same user while logged in gives false, so the view is GONE.
            val vipVisibleVipVisibleGetVipInfoIsVip1 =
                vipVisibleVipVisibleGetVipInfoIsVip && !AccountUtils.isLoggedIn()

            if (vipVisibleVipVisibleGetVipInfoIsVip1) {
                dirtyFlags = dirtyFlags or  0x100L
            } else {
                dirtyFlags = dirtyFlags or  0x80L
            }

            // Account state is read only during a rebind, so a later login or VIP change by itself
            // does not update this view.
            if (!vipVisibleVipVisibleGetVipInfoIsVip1) {
                vipVisibleDynamicContainerGone = View.GONE
            }
        }

        // Clipping and the 8.0f outline depend on no variable, so they are set only on a full
        // rebind.
        if ((dirtyFlags and 4L) != 0L) {
            this.ivMaterial.setClipToOutline(true)
            this.ivMaterial.outlineProvider = RoundedOutlineProvider(8.0f, this.ivMaterial)
        }
        // Reloads the image when resId changes or on a full rebind; a null resId is passed through
        // unchanged.
        if ((dirtyFlags and 6L) != 0L) {
            com.bumptech.glide.ViewHelpers.loadImage(this.ivMaterial, androidRoomIntegerBoxedResId, null)
        }
        if ((dirtyFlags and 5L) != 0L) {
            ViewUtils.setVisibility(vipVisibleDynamicContainerGone, this.mboundView2)
        }
    }
}
