/*
 * Concrete LayoutTitleBinding that records changed variables as bits in a mask and applies only
 * those changes when executeBindings runs. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock, notifies observers of its variable id, and requests a rebind.
 * executeBindings then copies and clears the mask and updates only the views whose bits are set.
 * The constructor maps the layout's four views from the root and calls invalidateAll, so the first
 * pass writes every view.
 */
package com.fentavel.mypt.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // Dirty flag value
    private long mDirtyFlags = -1L;

    public LayoutTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array: 0 is the root FrameLayout, 1 the back image, 2
        // the title text, and 3 the right-hand text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x11, 0x12, 0x18, 0x14) includes 0x10, so
                // this one bit forces every view to be rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 11 rightTitle, 18 title, 5 onClickListener, 7 onRightClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the state unchanged and returns false, telling the caller this
        // layout has no such variable. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setRightTitle((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setOnRightClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Marks only the back-button listener as changed. A later executeBindings then touches
            // toolbarBack alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOnRightClickListener(@Nullable View.OnClickListener OnRightClickListener) {
        this.mOnRightClickListener = OnRightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setRightTitle(@Nullable String RightTitle) {
        this.mRightTitle = RightTitle;
        synchronized(this) {
            // Bit 0x1 drives both the right-hand text and its visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A setter running during this pass
            // therefore sets a fresh bit and requests another rebind, instead of having its change
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightTitle = mRightTitle;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener onRightClickListener = mOnRightClickListener;

        int rightTitleJavaLangStringIsEmptyViewGONEViewVISIBLE = 0;
        boolean rightTitleJavaLangStringIsEmpty = false;
        // True when rightTitle changed or on a full invalidate. Example: after only setTitle the
        // mask is 0x2, so 0x2 & 0x11 = 0 and this block is skipped, while 0x2 & 0x12 = 0x2 updates
        // the title text.
        if ((dirtyFlags & 0x11L) != 0) {

                // True for both null and an empty string, so either one hides the right-hand view.
                rightTitleJavaLangStringIsEmpty = TextUtils.isEmpty(rightTitle);
            if((dirtyFlags & 0x11L) != 0) {
                if(rightTitleJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // TextUtils.isEmpty(rightTitle) ? View.GONE : View.VISIBLE
                rightTitleJavaLangStringIsEmptyViewGONEViewVISIBLE = ((rightTitleJavaLangStringIsEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The right-hand listener goes on the text view at slot 3, the same view that shows
            // rightTitle.
            com.garvevia.base.util.ViewUtils.setClickListener(this.mboundView3, onRightClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The text and the visibility are set in the same pass, so an empty title never leaves
            // a visible blank view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rightTitle);
            com.garvevia.base.util.ViewUtils.setVisibility(rightTitleJavaLangStringIsEmptyViewGONEViewVISIBLE, this.mboundView3);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Updated only when the 0x4 or 0x10 bit is set.
            com.garvevia.base.util.ViewUtils.setClickListener(this.toolbarBack, onClickListener);
        }
    }
}
