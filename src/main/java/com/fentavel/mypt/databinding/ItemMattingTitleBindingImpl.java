/*
 * Applies the title Triple to a FrameLayout with two TextViews. setItem stores the Triple, marks a
 * dirty bit and asks for a rebind. executeBindings later copies and clears the dirty bits under a
 * lock and then pushes the values to the views. The Triple's first element becomes the text of the
 * second TextView. Its third element controls both the first TextView's visibility and the second
 * TextView's text colour.
 */
package com.fentavel.mypt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.ColorResources;
import com.garvevia.base.util.ViewUtils;

public class ItemMattingTitleBindingImpl extends ItemMattingTitleBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMattingTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into slots 0 to 2, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMattingTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag after lookup removes the binding marker so the view's tag is free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser has set every dirty bit, replacing them with just the
        // full-refresh bit so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means "refresh everything"; bit 0x1 means the item changed, and executeBindings
        // treats either one the same way through the 0x3 mask.
        synchronized(this) {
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
            setItem((kotlin.Triple<java.lang.String, java.lang.Integer, java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kotlin.Triple<java.lang.String, java.lang.Integer, java.lang.Boolean> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (the local field count is 0), so there are no
        // field changes to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setItem call during this pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Triple<java.lang.String, java.lang.Integer, java.lang.Boolean> item = mItem;
        java.lang.Boolean itemThird = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemThird = false;
        int itemThirdViewVisibleViewGone = 0;
        java.lang.String itemFirst = null;
        int mboundView2AndroidColorColorResourcesWhiteColorResourcesColor22 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.first
                    itemFirst = item.getFirst();
                    // read item.third
                    itemThird = item.getThird();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.third)
                androidxDatabindingViewDataBindingSafeUnboxItemThird = ViewDataBinding.safeUnbox(itemThird);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemThird) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                // Example: Triple("Title", 1, true) makes the first TextView VISIBLE and the
                // second white with text "Title"; with false it becomes GONE and the text is
                // color_22.
                itemThirdViewVisibleViewGone = androidxDatabindingViewDataBindingSafeUnboxItemThird ? View.VISIBLE : View.GONE;
                mboundView2AndroidColorColorResourcesWhiteColorResourcesColor22 = ((androidxDatabindingViewDataBindingSafeUnboxItemThird) ? (getColorFromResource(mboundView2, ColorResources.white)) : (getColorFromResource(mboundView2, ColorResources.color_22)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setVisibility(itemThirdViewVisibleViewGone, this.mboundView1);
            TextViewBindingAdapter.setText(this.mboundView2, itemFirst);
            this.mboundView2.setTextColor(mboundView2AndroidColorColorResourcesWhiteColorResourcesColor22);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
