/*
 * Concrete binding for the photo cell layout that turns three variables into view state. The
 * photo's image string goes to ivAlbum, whether the photo is in the selected list picks tvSelect's
 * background, and the multiple flag shows or hides tvSelect. Each setter stores its value, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed.
 */
package com.fentavel.mypt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.DrawableIds;

import com.garvevia.base.util.ViewUtils;
import com.fentavel.mypt.data.db.entity.PhotoBean;

import java.util.List;

public class ItemAlbumSunBindingImpl extends ItemAlbumSunBinding  {

    /**
     * With no included layouts and no extra id lookups, mapBindings fills an array of three
     * entries with just the views the layout marks for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemAlbumSunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root FrameLayout, bindings[1] the image and bindings[2] the selection
     * text. Clearing each tag after capture frees it, and the closing invalidateAll makes the
     * first pass bind every view.
     */
    private ItemAlbumSunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAlbum.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask executeBindings tests (0x9,
                // 0xa, 0xd), so all three views refresh.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for any id other than 3, 2 or 13, which are the ids the setters pass to
     * notifyPropertyChanged. A value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.fentavel.mypt.data.db.entity.PhotoBean) variable);
        }
        else if (2 == variableId) {
            setIsMultiple((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setSelectList((java.util.List<com.fentavel.mypt.data.db.entity.PhotoBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMultiple(@Nullable Boolean IsMultiple) {
        this.mIsMultiple = IsMultiple;
        synchronized(this) {
            // Bit 0x2 marks isMultiple; the lock keeps this OR from racing with the copy-and-clear
            // in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable PhotoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item. It feeds both the image (mask 0x9) and the selection background
            // (mask 0xd), because the background depends on whether this item is in the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSelectList(@Nullable List<PhotoBean> SelectList) {
        this.mSelectList = SelectList;
        synchronized(this) {
            // Bit 0x4 marks the selected list, so replacing the list refreshes only the
            // background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (local field count 0), so editing
        // the selected list in place triggers no rebind. Call setSelectList again after a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // a fresh bit and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fentavel.mypt.data.db.entity.PhotoBean item = mItem;
        java.lang.Boolean isMultiple = mIsMultiple;
        java.util.List<com.fentavel.mypt.data.db.entity.PhotoBean> selectList = mSelectList;
        java.lang.String itemImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMultiple = false;
        boolean selectListContainsItem = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsMultipleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable selectListContainsItemTvSelectAndroidDrawableIcRbSelectListContainsItemTvSelectAndroidDrawableIcRb = null;

        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        // safeUnbox maps a null isMultiple to false, so tvSelect is GONE until the flag is true.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isMultiple)
                androidxDatabindingViewDataBindingSafeUnboxIsMultiple = androidx.databinding.ViewDataBinding.safeUnbox(isMultiple);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMultiple) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isMultiple) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsMultipleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsMultiple) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This first step only records whether the list exists, and contains runs below only when
        // bit 0x80 marks a non-null list. Example: the list [a, b] with item b gives true and
        // icon_rb_1, while a null list or item c gives false and icon_rb_0.
        if ((dirtyFlags & 0xdL) != 0) {



                // read selectList != null
                selectListContainsItem = (selectList) != (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(selectListContainsItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (selectList != null) {
                    // read selectList.contains(item)
                    selectListContainsItem = selectList.contains(item);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                // read selectList != null ? selectList.contains(item) : false
                selectListContainsItem = ((selectListContainsItem) ? (selectListContainsItem) : false);
            if((dirtyFlags & 0xdL) != 0) {
                if(selectListContainsItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read selectList != null ? selectList.contains(item) : false ? icon_rb_1 : icon_rb_0
                selectListContainsItemTvSelectAndroidDrawableIcRbSelectListContainsItemTvSelectAndroidDrawableIcRb = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSelect.getContext(), selectListContainsItem ? DrawableIds.icon_rb_1 : DrawableIds.icon_rb_0
                    );
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.bumptech.glide.ViewHelpers.loadImage(this.ivAlbum, itemImage, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable is resolved through AppCompatResources with tvSelect's context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSelect, selectListContainsItemTvSelectAndroidDrawableIcRbSelectListContainsItemTvSelectAndroidDrawableIcRb);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewUtils.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsMultipleViewVISIBLEViewGONE, this.tvSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
