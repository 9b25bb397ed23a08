/*
 * The concrete binding for the login agreement dialog. One scan of the inflated tree collects the
 * three views by id into slots, and after that there is nothing to bind. The dirty flags follow
 * the usual data binding cycle: invalidateAll sets 1 and asks for a rebind, and executeBindings
 * clears it and does nothing else.
 */
package com.garvevia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavel.mypt.R;

/** dialog_login_agreement: the three views are found by id (slots 1-3); nothing is bound. */
public class DialogLoginAgreementBindingImpl extends DialogLoginAgreementBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the mapBindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }

    /**
     * All bits set, so the binding counts as dirty until invalidateAll sets its one flag.
     */
    private long mDirtyFlags = -1L;

    public DialogLoginAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the root and three views; no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogLoginAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 fill cancel, confirm and content in the superclass's parameter order.
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[3], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag, since there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as unknown.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
