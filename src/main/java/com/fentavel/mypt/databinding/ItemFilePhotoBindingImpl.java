/*
 * Concrete binding for the photo item. It keeps a bit set of dirty inputs, observes the three
 * LiveData inputs through the base class, and on each rebind recomputes only the view properties
 * whose inputs changed. The image shows the item's path. The select view is checked when the item
 * is in the selection list or equals the single selected item, and it is visible only while the
 * edit value is true. Setters and LiveData callbacks only set bits and request a rebind;
 * executeBindings later takes and clears those bits under the lock, then writes the views.
 */
package com.fentavel.mypt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.util.ViewUtils;

public class ItemFilePhotoBindingImpl extends ItemFilePhotoBinding  {

    /**
     * Both are null, so mapBindings has no included layouts or extra id-only views to collect.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFilePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 view slots: the root at 0, the image at 1 and select at 2,
        // matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the local field count: one registration slot each for edit, select and
        // selectSingle, as used in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.select.setTag(null);
        setRootTag(root);
        // The first executeBindings then writes every view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is part of every mask tested in executeBindings
                // (0x18, 0x1e, 0x11), so every property is recomputed. Assigning it instead of
                // OR-ing is enough because it already covers all the others.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including bits set by LiveData callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, telling the caller this layout does not declare that variable.
        if (3 == variableId) {
            setItem((com.fentavel.mypt.data.bean.FileBackup) variable);
        }
        else if (1 == variableId) {
            setEdit((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (12 == variableId) {
            setSelect((androidx.lifecycle.LiveData<com.fentavel.mypt.data.bean.FileBackup>) variable);
        }
        else if (14 == variableId) {
            setSelectSingle((androidx.lifecycle.LiveData<java.util.List<com.fentavel.mypt.data.bean.FileBackup>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentavel.mypt.data.bean.FileBackup Item) {
        // The item is a plain value and is not observed, so only bit 0x8 is set. Changes made
        // inside the same FileBackup object show up only after setItem is called again or a full
        // refresh runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Edit) {
        // Registers the LiveData in local slot 0 so its updates arrive in onFieldChange. Passing a
        // different LiveData, or null, replaces the previous registration.
        updateLiveDataRegistration(0, Edit);
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable androidx.lifecycle.LiveData<com.fentavel.mypt.data.bean.FileBackup> Select) {
        updateLiveDataRegistration(1, Select);
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSelectSingle(@Nullable androidx.lifecycle.LiveData<java.util.List<com.fentavel.mypt.data.bean.FileBackup>> SelectSingle) {
        updateLiveDataRegistration(2, SelectSingle);
        this.mSelectSingle = SelectSingle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for edit, 1 for select,
        // 2 for selectSingle. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEdit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSelect((androidx.lifecycle.LiveData<com.fentavel.mypt.data.bean.FileBackup>) object, fieldId);
            case 2 :
                return onChangeSelectSingle((androidx.lifecycle.LiveData<java.util.List<com.fentavel.mypt.data.bean.FileBackup>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEdit(androidx.lifecycle.LiveData<java.lang.Boolean> Edit, int fieldId) {
        // Only fieldId 0 marks the edit bit. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelect(androidx.lifecycle.LiveData<com.fentavel.mypt.data.bean.FileBackup> Select, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectSingle(androidx.lifecycle.LiveData<java.util.List<com.fentavel.mypt.data.bean.FileBackup>> SelectSingle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A setter that runs while this method
        // is working therefore sets fresh bits and queues another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editGetValue = null;
        boolean edit = false;
        java.util.List<com.fentavel.mypt.data.bean.FileBackup> selectSingleGetValue = null;
        java.lang.String itemPath = null;
        boolean selectSingleItemB = false;
        boolean selectGetValueItemB = false;
        boolean checked = false;
        com.fentavel.mypt.data.bean.FileBackup selectGetValue = null;
        androidx.lifecycle.LiveData<com.fentavel.mypt.data.bean.FileBackup> select = mSelect;
        androidx.lifecycle.LiveData<java.util.List<com.fentavel.mypt.data.bean.FileBackup>> selectSingle = mSelectSingle;
        com.fentavel.mypt.data.bean.FileBackup item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> edit1 = mEdit;

        // The 0x1e mask covers select, selectSingle, item and the full refresh, which are all the
        // inputs that can change the checked state.
        if ((dirtyFlags & 0x1eL) != 0) {

                // The path is read only when the item changed or on a full refresh. A null item
                // leaves itemPath null.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (item != null) {
                        // read item.path
                        itemPath = item.getPath();
                    }
                }
                if (selectSingle != null) {
                    // read selectSingle.getValue()
                    selectSingleGetValue = selectSingle.getValue();
                }
                // If the LiveData or its list is null, selectSingleItemB stays false and the check
                // falls back to the single selection.
                if (selectSingleGetValue != null) {
                    // read selectSingle.getValue().contains(item)
                    selectSingleItemB = selectSingleGetValue.contains(item);
                }
            // Records which branch of the ternary applies: 0x40 when the list contains the item,
            // 0x20 otherwise. select's value is read only when the list does not settle the
            // result.
            if((dirtyFlags & 0x1eL) != 0) {
                if(selectSingleItemB) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The edit value matters only when edit changed or on a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {

                if (edit1 != null) {
                    // read edit.getValue()
                    editGetValue = edit1.getValue();
                }
                // safeUnbox turns a missing edit value into false, which hides the select view.
                edit = ViewDataBinding.safeUnbox(editGetValue);
        }
        // Example: with list [a, b] and item c, contains is false, so bit 0x20 is set; if select
        // holds c, equals gives true and the view is checked. With item a, bit 0x40 is set instead
        // and select is never read.
        if ((dirtyFlags & 0x20L) != 0) {

                if (select != null) {
                    // read select.getValue()
                    selectGetValue = select.getValue();
                }
                if (selectGetValue != null) {
                    // read select.getValue().equals(item)
                    selectGetValueItemB = selectGetValue.equals(item);
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                // read selectSingle.getValue().contains(item) ? true : select.getValue().equals(item)
                checked = (selectSingleItemB) ? (true) : (selectGetValueItemB);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The image is reloaded only on an item change or a full refresh, not when only the
            // selection changes.
            com.bumptech.glide.ViewHelpers.loadImage(this.image, itemPath, null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.select.setChecked(checked);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Visibility depends only on edit: bit 0x1 or the full-refresh bit.
            ViewUtils.setVisible(this.select, edit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): edit
        flag 1 (0x2L): select
        flag 2 (0x4L): selectSingle
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): selectSingle.getValue().contains(item) is false
        flag 6 (0x40L): selectSingle.getValue().contains(item) is true
    flag mapping end*/
}
