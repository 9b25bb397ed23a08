/*
 * Binds the dialog_delete layout, which has no variables. The constructor maps three views, gives
 * the two round buttons to the DialogDeleteBinding base, tags the root and schedules one rebind.
 * The dirty flag only tracks that first pass: executeBindings clears it and sets nothing on any
 * view.
 */
package com.fentavel.mypt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.IdRes;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/** Binding for dialog_delete: no variables; the two buttons are found by id (slots 1 and 2). */
public class DialogDeleteBindingImpl extends DialogDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the bindings-array indexes the constructor casts; slot 0 is
        // always the root.
        sViewsWithIds.put(IdRes.btn_cancel, 1);
        sViewsWithIds.put(IdRes.btn_confirm, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts as all ones and drops to 0x1 when the constructor calls invalidateAll, so
     * hasPendingBindings stays true until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two buttons found by id; no layouts are included, so
        // sIncludes stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons in slots 1 and 2 go to the base in that order; 0 means no observed fields.
        super(bindingComponent, root, 0, (QMUIRoundButton) bindings[1], (QMUIRoundButton) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused with false and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, and afterwards hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
