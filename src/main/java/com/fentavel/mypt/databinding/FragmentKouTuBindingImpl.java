/*
 * Connects fragment_kou_tu to a KouTuFragment page and a KouTuViewModel; its only bound output is
 * the grid in slot 1. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings then reads page.clickHandler and viewModel.items and rebinds the grid with
 * item_maitting_image cells. Every bit falls inside the 0x7 mask, so any change, like the first
 * full pass, rebuilds the whole list.
 */
package com.fentavel.mypt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvevia.base.util.ViewUtils;
import com.fentavel.mypt.data.bean.BackgroundImage;
import com.fentavel.mypt.module.home.HomeItemClickListener;
import com.fentavel.mypt.module.koutu.KouTuFragment;
import com.fentavel.mypt.module.koutu.KouTuViewModel;

import java.util.List;

import app.di.LayoutIds;

/**
 * fragment_kou_tu: slot 0 is the root FrameLayout, slot 1 the background grid, filled with
 * item_maitting_image cells from viewModel.items; a tap goes to page.clickHandler.
 */
public class FragmentKouTuBindingImpl extends FragmentKouTuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both slots come from the layout's bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentKouTuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the grid at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentKouTuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the first full pass; the page and view model bits reach the same
                // single grid block.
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
        // The same ids 8 and 19 that the setters report through notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (8 == variableId) {
            setPage((KouTuFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((KouTuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable KouTuFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Example: with flags at 0, setPage makes them 0x1, and 0x1 & 0x7 = 1, so the next
            // pass rebinds the grid with the new handler and the current items.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable KouTuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 & 0x7 = 2, so a new view model also rebinds the grid, keeping the current page's
            // handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock leaves any bit set during the pass for another
            // pass.
            mDirtyFlags = 0;
        }
        KouTuFragment page = mPage;
        KouTuViewModel viewModel = mViewModel;
        HomeItemClickListener pageClickHandler = null;
        List<BackgroundImage> viewModelItems = null;

        // A null page or viewModel leaves its local null, and bindList then receives null for that
        // part.
        if ((dirtyFlags & 0x7L) != 0) {
                if (page != null) {
                    // read page.clickHandler
                    pageClickHandler = page.getClickHandler();
                }
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The fourth argument is always null here; the handler comes from the page and the
            // items from the view model.
            ViewUtils.bindList(this.mboundView1, LayoutIds.item_maitting_image, viewModelItems, null, pageClickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
