/*
 * Concrete binding for a home item. It loads the item's image into a rounded image view and shows
 * a badge text view only when the item is VIP, the user is not logged in and the user is not
 * subscribed. The item is a plain variable, so only setItem and invalidateAll set dirty bits;
 * onFieldChange has nothing to observe. executeBindings evaluates the condition in stages and
 * records each branch as a bit, so each account check runs only when the earlier terms require it.
 */
package com.fentavel.mypt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvevia.base.util.AccountUtils;
import com.garvevia.base.util.ViewUtils;

import adapter.ImageBindingAdapter;

public class ItemHomeBindingImpl extends ItemHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root FrameLayout at 0, the image view at 1 and the badge text
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no input is a LiveData or observable.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it falls inside the 0x3 mask that gates every
                // view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.fentavel.mypt.data.bean.BackgroundImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentavel.mypt.data.bean.BackgroundImage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, since no fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImagePath = null;
        boolean itemVip = false;
        boolean notLoggedIn = false;
        boolean itemVipNotLoggedIn = false;
        boolean notSubscribed = false;
        boolean vipBadgeVisible = false;
        com.fentavel.mypt.data.bean.BackgroundImage item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemVip false and itemImagePath null, so loadImage receives
                // null and the badge is hidden.
                if (item != null) {
                    // read item.vip
                    itemVip = item.isVip();
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                }
            // Bit 0x20 marks vip as true, which is the only case that reads the login state.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVip) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // This class does not observe account state. It is read only when bindings run, that is
        // after setItem or invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
                notLoggedIn = !AccountUtils.isLoggedIn();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                itemVipNotLoggedIn = (itemVip) ? (notLoggedIn) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 marks VIP and not logged in, which is the only case that reads the
                // subscription state.
                if(itemVipNotLoggedIn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                notSubscribed = !AccountUtils.isSubscribed();
        }
        // Example: a VIP item, a logged-out user and no subscription give itemVipNotLoggedIn true
        // and vipBadgeVisible true. For a logged-in user the second stage is false, so
        // isSubscribed is never called and the badge is hidden.
        if ((dirtyFlags & 0x3L) != 0 && itemVipNotLoggedIn) {
                vipBadgeVisible = notSubscribed;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are refreshed together on any item change or full refresh.
            ImageBindingAdapter.loadImage(this.mboundView1, itemImagePath);
            ViewUtils.setVisible(this.mboundView2, vipBadgeVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.vip && !AccountUtils.isLoggedIn() is false
        flag 3 (0x8L): item.vip && !AccountUtils.isLoggedIn() is true
        flag 4 (0x10L): item.vip is false
        flag 5 (0x20L): item.vip is true
    flag mapping end*/
}
