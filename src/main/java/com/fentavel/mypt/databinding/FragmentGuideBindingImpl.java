/*
 * Binds fragment_guide, a layout with no variables. The constructor clears the root's tag, records
 * this binding on it with setRootTag and requests one rebind, in which executeBindings only resets
 * the dirty flag.
 */
package com.fentavel.mypt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_guide: the root view only, with no variables.
 */
public class FragmentGuideBindingImpl extends ViewDataBinding {
    /**
     * Holds all ones until the constructor's invalidateAll sets it to 0x1; executeBindings clears
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps one slot, the root; the array it returns is discarded, because no child view is
        // used.
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is refused with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
