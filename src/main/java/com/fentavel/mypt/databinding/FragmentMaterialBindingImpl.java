/*
 * Binds a layout of seven tab text views and a list to a MaterialFragment page and a
 * MaterialViewModel, using androidx data binding. The setters and the observed selectedTab
 * LiveData set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits,
 * reads selectedTab once, and restyles all seven tabs so that only the one whose index matches the
 * value is highlighted. A click on tab view n reaches _internalCallbackOnClick with source id n
 * and calls page.selectTab(n - 1), so view n, callback id n and tab index n - 1 line up. The page
 * is read only when a click happens, while tab styling depends only on the view model.
 */
package com.fentavel.mypt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickCallback so that the seven listeners built in the constructor can route clicks
 * back here by source id.
 */
public class FragmentMaterialBindingImpl extends FragmentMaterialBinding implements callback.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only views that carry an id are listed here, each with its slot in the bindings array; the
     * root and the seven tab views fill slots 0 to 7 without an entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list goes to slot 8, which is why mapBindings is asked for 9 slots and the
        // constructor casts bindings[8] to a RecyclerView for the base class.
        sViewsWithIds.put(app.di.IdRes.rv_material, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 to mboundView7 are the tab views; mboundViewN is highlighted when selectedTab
     * holds N - 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the inflated tree under root and fills a 9-slot array, which the private
     * constructor then unpacks by slot number.
     */
    public FragmentMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives exactly one observation slot, slot 0, which
        // executeBindings points at selectedTab and onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view during
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view so that the root can later be resolved back to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback23 = new callback.ClickListener(this, 4);
        // The listeners are created once with source ids 1 to 7 (mCallback20 has id 1, up to
        // mCallback26 with id 7), matching the cases in _internalCallbackOnClick; they reach the
        // views only in a pass where bit 0x8 is set.
        mCallback24 = new callback.ClickListener(this, 5);
        mCallback25 = new callback.ClickListener(this, 6);
        mCallback21 = new callback.ClickListener(this, 2);
        mCallback20 = new callback.ClickListener(this, 1);
        mCallback26 = new callback.ClickListener(this, 7);
        mCallback22 = new callback.ClickListener(this, 3);
        // Sets bit 0x8 and requests the first rebind, which both styles the tabs and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces rather than ORs the flags, which drops the initial all-ones value; 0x8 on
        // its own passes both the 0xd styling mask and the 0x8 listener mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed; the lock pairs with the writers in the setters
        // and in executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 8 or 19, so the caller can tell that the variable is
        // not part of this layout.
        boolean variableSet = true;
        // 8: page, 19: viewModel
        if (8 == variableId) {
            setPage((com.fentavel.mypt.module.material.MaterialFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.fentavel.mypt.module.material.MaterialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.fentavel.mypt.module.material.MaterialFragment Page) {
        // Bit 0x2 lies outside both masks that executeBindings checks, so a page change alone
        // restyles nothing; clicks still use the new page because _internalCallbackOnClick reads
        // mPage at click time.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentavel.mypt.module.material.MaterialViewModel ViewModel) {
        // Bit 0x4 falls inside the 0xd mask, so the next pass re-registers slot 0 on the new
        // model's selectedTab and restyles every tab.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedTab, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which reports the change as handled so
        // that a rebind follows; any other field id is ignored.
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
        // The flags are copied and cleared under the same lock that the setters use, so a change
        // that arrives while the views are being updated sets fresh bits for the next pass instead
        // of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedTabGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedTab = null;
        com.fentavel.mypt.module.material.MaterialViewModel viewModel = mViewModel;
        boolean viewModelSelectedTabEq0 = false;
        boolean viewModelSelectedTabEq1 = false;
        boolean viewModelSelectedTabEq2 = false;
        boolean viewModelSelectedTabEq3 = false;
        boolean viewModelSelectedTabEq4 = false;
        boolean viewModelSelectedTabEq5 = false;
        boolean viewModelSelectedTabEq6 = false;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView1GetContextHomeImg1 = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView2GetContextHomeImg1 = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView3GetContextHomeImg11 = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView4GetContextHomeImg12 = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView5GetContextHomeImg1 = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView6GetContextHomeImg1 = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView7GetContextHomeImg1 = null;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView7TextColor = 0;

        // Mask 0xd combines 0x1 (selectedTab changed), 0x4 (view model set) and 0x8 (full
        // invalidate); 0x2 from setPage is left out on purpose by the masks used here.
        if ((dirtyFlags & 0xdL) != 0) {


                // With no view model, viewModelSelectedTab stays null, the registration in slot 0
                // is dropped, the value unboxes to 0, and the first tab view is highlighted.
                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.selectedTab;
                }
                // This must run on every styling pass so that observation follows the current
                // model; when the model is replaced, its old LiveData no longer feeds
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelSelectedTab);


                // read viewModel.selectedTab.getValue(), a missing value reads as 0
                viewModelSelectedTabGetValue = safeUnbox(viewModelSelectedTab != null ? viewModelSelectedTab.getValue() : null);


                // For a value from 0 to 6 exactly one of these seven flags is true; any other
                // value leaves all of them false, so no tab is highlighted.
                viewModelSelectedTabEq1 = viewModelSelectedTabGetValue == 1;
                viewModelSelectedTabEq5 = viewModelSelectedTabGetValue == 5;
                viewModelSelectedTabEq2 = viewModelSelectedTabGetValue == 2;
                viewModelSelectedTabEq6 = viewModelSelectedTabGetValue == 6;
                viewModelSelectedTabEq3 = viewModelSelectedTabGetValue == 3;
                viewModelSelectedTabEq0 = viewModelSelectedTabGetValue == 0;
                viewModelSelectedTabEq4 = viewModelSelectedTabGetValue == 4;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedTabEq1) {
                        dirtyFlags |= 0x280000L;
                }
                else {
                        dirtyFlags |= 0x140000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedTabEq5) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedTabEq2) {
                        dirtyFlags |= 0xa0000000L;
                }
                else {
                        dirtyFlags |= 0x50000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedTabEq6) {
                        dirtyFlags |= 0x20020L;
                }
                else {
                        dirtyFlags |= 0x10010L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedTabEq3) {
                        dirtyFlags |= 0x8200L;
                }
                else {
                        dirtyFlags |= 0x4100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedTabEq0) {
                        dirtyFlags |= 0x8800000L;
                }
                else {
                        dirtyFlags |= 0x4400000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedTabEq4) {
                        dirtyFlags |= 0x2000080L;
                }
                else {
                        dirtyFlags |= 0x1000040L;
                }
            }


                // the selected tab is marked by a bottom image and a red text colour, the others stay dark
                androidxAppCompatResourcesGetDrawableMboundView2GetContextHomeImg1 = (viewModelSelectedTabEq1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), app.di.DrawableIds.home_img_1)) : (null);
                // Example: a value of 1 sets viewModelSelectedTabEq1, so mboundView2 gets the
                // home_img_1 drawable and the highlight colour while the other six get null and
                // the dark colour.
                mboundView2TextColor = (viewModelSelectedTabEq1) ? 0xFFFF4075 : 0xFF2F1C1E;
                mboundView6TextColor = (viewModelSelectedTabEq5) ? 0xFFFF4075 : 0xFF2F1C1E;
                androidxAppCompatResourcesGetDrawableMboundView6GetContextHomeImg1 = (viewModelSelectedTabEq5) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), app.di.DrawableIds.home_img_1)) : (null);
                androidxAppCompatResourcesGetDrawableMboundView3GetContextHomeImg11 = (viewModelSelectedTabEq2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), app.di.DrawableIds.home_img_1)) : (null);
                mboundView3TextColor = (viewModelSelectedTabEq2) ? 0xFFFF4075 : 0xFF2F1C1E;
                mboundView7TextColor = (viewModelSelectedTabEq6) ? 0xFFFF4075 : 0xFF2F1C1E;
                androidxAppCompatResourcesGetDrawableMboundView7GetContextHomeImg1 = (viewModelSelectedTabEq6) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), app.di.DrawableIds.home_img_1)) : (null);
                androidxAppCompatResourcesGetDrawableMboundView4GetContextHomeImg12 = (viewModelSelectedTabEq3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), app.di.DrawableIds.home_img_1)) : (null);
                mboundView4TextColor = (viewModelSelectedTabEq3) ? 0xFFFF4075 : 0xFF2F1C1E;
                mboundView1TextColor = (viewModelSelectedTabEq0) ? 0xFFFF4075 : 0xFF2F1C1E;
                androidxAppCompatResourcesGetDrawableMboundView1GetContextHomeImg1 = (viewModelSelectedTabEq0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), app.di.DrawableIds.home_img_1)) : (null);
                androidxAppCompatResourcesGetDrawableMboundView5GetContextHomeImg1 = (viewModelSelectedTabEq4) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), app.di.DrawableIds.home_img_1)) : (null);
                mboundView5TextColor = (viewModelSelectedTabEq4) ? 0xFFFF4075 : 0xFF2F1C1E;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null drawable clears the bottom image, so a tab that was selected before loses its
            // marker when another tab is chosen.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.mboundView1, androidxAppCompatResourcesGetDrawableMboundView1GetContextHomeImg1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.mboundView2, androidxAppCompatResourcesGetDrawableMboundView2GetContextHomeImg1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.mboundView3, androidxAppCompatResourcesGetDrawableMboundView3GetContextHomeImg11);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.mboundView4, androidxAppCompatResourcesGetDrawableMboundView4GetContextHomeImg12);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.mboundView5, androidxAppCompatResourcesGetDrawableMboundView5GetContextHomeImg1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.mboundView6, androidxAppCompatResourcesGetDrawableMboundView6GetContextHomeImg1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.mboundView7, androidxAppCompatResourcesGetDrawableMboundView7GetContextHomeImg1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Colours are applied after the drawables, in the same pass, so each tab's image and
            // text colour always reflect the same selectedTab value.
            this.mboundView1.setTextColor(mboundView1TextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setTextColor(mboundView3TextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setTextColor(mboundView4TextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setTextColor(mboundView5TextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView6.setTextColor(mboundView6TextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView7.setTextColor(mboundView7TextColor);
        }
        // Only bit 0x8, set by invalidateAll, attaches the listeners; because they are final,
        // later passes would have nothing new to set.
        if ((dirtyFlags & 0x8L) != 0) {

            com.garvevia.base.util.ViewUtils.setClickListener(this.mboundView1, mCallback20);
            com.garvevia.base.util.ViewUtils.setClickListener(this.mboundView2, mCallback21);
            com.garvevia.base.util.ViewUtils.setClickListener(this.mboundView3, mCallback22);
            com.garvevia.base.util.ViewUtils.setClickListener(this.mboundView4, mCallback23);
            com.garvevia.base.util.ViewUtils.setClickListener(this.mboundView5, mCallback24);
            com.garvevia.base.util.ViewUtils.setClickListener(this.mboundView6, mCallback25);
            com.garvevia.base.util.ViewUtils.setClickListener(this.mboundView7, mCallback26);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id n comes from the listener built with n and selects tab n - 1; for example, a
        // click on mboundView3 (id 3) calls page.selectTab(2).
        switch(sourceId) {
            case 1: {
                // The page is read when the click happens; if none is set, the click is ignored in
                // this and every later case.
                com.fentavel.mypt.module.material.MaterialFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {

                    page.selectTab(0);
                }
                break;
            }
            case 2: {
                com.fentavel.mypt.module.material.MaterialFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {

                    page.selectTab(1);
                }
                break;
            }
            case 3: {
                com.fentavel.mypt.module.material.MaterialFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {

                    page.selectTab(2);
                }
                break;
            }
            case 4: {
                com.fentavel.mypt.module.material.MaterialFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {

                    page.selectTab(3);
                }
                break;
            }
            case 5: {
                com.fentavel.mypt.module.material.MaterialFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {

                    page.selectTab(4);
                }
                break;
            }
            case 6: {
                com.fentavel.mypt.module.material.MaterialFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {

                    page.selectTab(5);
                }
                break;
            }
            case 7: {
                com.fentavel.mypt.module.material.MaterialFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {

                    page.selectTab(6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
