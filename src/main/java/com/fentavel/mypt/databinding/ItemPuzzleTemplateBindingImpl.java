/*
 * Shows one of two icon paths of a PuzzleCatalogEntry, depending on whether the entry's id equals
 * the current value of a shared LiveData of selected ids. setItem and setSelectedTemplateId store
 * their values, set dirty bits and request a rebind. The LiveData is also registered as local
 * field 0, so a new value reaches onFieldChange and marks the binding dirty again. executeBindings
 * compares the ids, reads only the icon path it needs and loads it into the ImageView.
 */
package com.fentavel.mypt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ImageBindingAdapter;

public class ItemPuzzleTemplateBindingImpl extends ItemPuzzleTemplateBinding {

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
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemPuzzleTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 the ImageView, both found by binding tag
        // since there are no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPuzzleTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot used by updateLiveDataRegistration for
        // the selected-id LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh, 0x2 a new item and 0x1 a new LiveData or LiveData
                // value; executeBindings tests all three through the 0x7 mask.
                mDirtyFlags = 0x4L;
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
        // Id 3 is the item and 17 the selected id, matching the ids the setters pass to
        // notifyPropertyChanged; other ids return false.
        if (3 == variableId) {
            setItem((app.collage.PuzzleCatalogEntry) variable);
        }
        else if (17 == variableId) {
            setSelectedTemplateId((androidx.lifecycle.LiveData<java.lang.Long>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.collage.PuzzleCatalogEntry Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSelectedTemplateId(@Nullable androidx.lifecycle.LiveData<java.lang.Long> SelectedTemplateId) {
        // Registering before storing the field moves the observation from any previous LiveData to
        // this one, or drops it when null is passed; the library observes it only once a lifecycle
        // owner has been set on the binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Long>) SelectedTemplateId);
        this.mSelectedTemplateId = SelectedTemplateId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected-id LiveData registered in setSelectedTemplateId; no other
        // local field exists.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedTemplateId((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedTemplateId(androidx.lifecycle.LiveData<java.lang.Long> SelectedTemplateId, int fieldId) {
        // fieldId 0 signals a change of the whole value, which marks bit 0x1 so the next pass
        // reselects the icon; returning true tells the base class to schedule that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes that arrive during the
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.collage.PuzzleCatalogEntry item = mItem;
        java.lang.Long selectedTemplateIdGetValue = null;
        long androidxDatabindingViewDataBindingSafeUnboxSelectedTemplateIdGetValue = 0;
        boolean javaLangLongItemIdBoxedLong = false;
        androidx.lifecycle.LiveData<java.lang.Long> selectedTemplateId = mSelectedTemplateId;
        java.lang.String itemIconPathSelected = null;
        java.lang.String itemIconPath = null;
        long itemId = 0;
        java.lang.String itemIconPathSelectedJavaLangStringItemIconPathMboundView1AndroidDrawableOvalPltTransparent = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item, itemId stays 0 and both icon paths stay null.
                if (item != null) {
                    // read item.id
                    itemId = item.getId();
                }


            if (selectedTemplateId != null) {
                // read SelectedTemplateId.getValue()
                selectedTemplateIdGetValue = selectedTemplateId.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(SelectedTemplateId.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSelectedTemplateIdGetValue = ViewDataBinding.safeUnbox(selectedTemplateIdGetValue);

                // the entry counts as selected when its id matches the selected template id
                javaLangLongItemIdBoxedLong = androidxDatabindingViewDataBindingSafeUnboxSelectedTemplateIdGetValue == itemId;
            if((dirtyFlags & 0x7L) != 0) {
                // Bit 0x10 marks the selected branch and 0x8 the unselected one, so only one icon
                // path getter is called in the blocks below.
                if(javaLangLongItemIdBoxedLong) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.iconPathSelected
                    itemIconPathSelected = item.getIconPathSelected();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.iconPath
                    itemIconPath = item.getIconPath();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: selected id 7 with item id 7 picks iconPathSelected; item id 8 picks
            // iconPath.
            itemIconPathSelectedJavaLangStringItemIconPathMboundView1AndroidDrawableOvalPltTransparent = ((javaLangLongItemIdBoxedLong) ? (itemIconPathSelected) : (itemIconPath));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that had any of the 0x7 bits, so a change of selection or item
            // always reloads the icon.
            ImageBindingAdapter.loadImage(this.mboundView1, itemIconPathSelectedJavaLangStringItemIconPathMboundView1AndroidDrawableOvalPltTransparent);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
