/*
 * Connects fragment_home to a HomeFragment page and a HomeViewModel. setPage and setViewModel
 * store the value, set one dirty bit and request a rebind; executeBindings later applies only the
 * blocks that bit reaches. Listeners that depend on the page are cached objects whose value field
 * is repointed at the current page. The long-image and album buttons share two fixed listeners
 * that call _internalCallbackOnClick with a source id. The background list is rebuilt from
 * viewModel.topBackgrounds with the page's item click listener.
 */
package com.fentavel.mypt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavel.mypt.module.home.HomeFragment;
import com.fentavel.mypt.module.home.HomeFragmentAction;
import com.fentavel.mypt.module.home.HomeFragmentTask;
import com.fentavel.mypt.module.home.HomeViewModel;
import com.garvevia.base.base.ActionCallback;
import com.garvevia.base.base.buyvip.BuyVipCallback;
import com.garvevia.base.util.AccountUtils;
import com.garvevia.base.util.ViewUtils;
import com.garvevia.commonbase.bean.MemberUserInfo;

import app.di.LayoutIds;

/**
 * Home's binding. Slots: 0 root, 1 user area (login), 2 one-photo button, 3 puzzle button,
 * 4 long-image button (source 1), 5 album button (source 2), 6 background cards; the material
 * list is looked up by id and filled by the fragment.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements callback.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 is found by its view id rather than by an expression, so it is only handed to the
        // base as rvMaterial and is never set in executeBindings.
        sViewsWithIds.put(com.fentavel.mypt.R.id.rv_home_material, 7);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Built once in the constructor and attached only on a full refresh (bit 0x4). Rebinding them
     * is never needed, because they read the page when tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Cached across binds so the views keep the same listener objects; executeBindings only
     * repoints their value when the page is non-null.
     */
    private LoginCheckClickListener mPageLoginCheck;
    private HomeDialogClickListener mPageOnePhoto;
    private HomeActionClickListener mPageSeveralPhotos;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the bound views 1 to 6, and rv_home_material at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The background list (slot 6), the material list (slot 7) and the user text (slot 1)
        // become the base's public fields; 0 observed fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.rvBackground.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 choose the branch taken in _internalCallbackOnClick.
        mCallback1 = new callback.ClickListener(this, 1);
        mCallback2 = new callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is inside the 0x4, 0x5 and 0x7 masks, so the
                // next executeBindings runs every block.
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
        // 8 and 19 are the ids the setters report through notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (8 == variableId) {
            setPage((HomeFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable HomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 meets the 0x5 and 0x7 masks, so a new page re-runs the page listeners, the
            // user text and the background list, but not the two fixed button listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 meets only the 0x7 mask (0x2 & 0x5 = 0, 0x2 & 0x7 = 2), so a new view model
            // rebuilds just the background list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so that one pass uses a single page and a single view model.
        HomeFragment page = mPage;
        HomeViewModel viewModel = mViewModel;
        LoginCheckClickListener pageLoginCheck = null;
        HomeDialogClickListener pageOnePhoto = null;
        HomeActionClickListener pageSeveralPhotos = null;
        ActionCallback pageItemClickListener = null;
        java.util.List<com.fentavel.mypt.data.bean.BackgroundImage> viewModelTopBackgrounds = null;
        String userText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (page != null) {
                // Reuse the cached listener and point it at the current page. When page is null
                // these locals stay null, and the three views are given null listeners.
                pageLoginCheck = (mPageLoginCheck == null) ? (mPageLoginCheck = new LoginCheckClickListener()) : mPageLoginCheck;
                pageLoginCheck.value = page;
                pageOnePhoto = (mPageOnePhoto == null) ? (mPageOnePhoto = new HomeDialogClickListener()) : mPageOnePhoto;
                pageOnePhoto.value = page;
                pageSeveralPhotos = (mPageSeveralPhotos == null) ? (mPageSeveralPhotos = new HomeActionClickListener()) : mPageSeveralPhotos;
                pageSeveralPhotos.value = page;
            }
            // Account state is read only during a bind; HomeFragmentTask rebinds after a sign-in.
            MemberUserInfo user = AccountUtils.getUserInfo().getValue();
            // With no user info the text falls back to the fixed label; otherwise it shows the
            // nickname.
            userText = (user != null) ? (user.getNickname()) : ("登录");
        }
        // Any of bits 0x1, 0x2 or 0x4 re-reads both list inputs; a null page or view model leaves
        // its part null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (page != null) {
                pageItemClickListener = page.getItemClickListener();
            }
            if (viewModel != null) {
                viewModelTopBackgrounds = viewModel.getTopBackgrounds();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, since these two listeners look up mPage only when
            // tapped.
            ViewUtils.setOnClick(this.mboundView4, mCallback1);
            ViewUtils.setOnClick(this.mboundView5, mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setOnClick(this.tvUser, pageLoginCheck);
            ViewUtils.setOnClick(this.mboundView2, pageOnePhoto);
            ViewUtils.setOnClick(this.mboundView3, pageSeveralPhotos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, userText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Rebuilds the list from item_home cells with the background images and the page's
            // item listener; the fourth argument is always null here.
            ViewUtils.bindList(this.rvBackground, LayoutIds.item_home, viewModelTopBackgrounds, null, pageItemClickListener);
        }
    }

    // sourceId: 1 = long image (2 to 9 photos), 2 = album of saved works
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mPage is read when the button is tapped, not when it is bound, so a page set after the
        // last pass is already used; with no page, the tap is dropped.
        HomeFragment page = mPage;
        if (page == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // The long-image action goes through the page's VIP check, with a
                // HomeFragmentAction for the same page.
                page.runWithVipCheck(false, null, new BuyVipCallback(5), new HomeFragmentAction(page, 5));
                break;
            }
            case 2: {
                // Runs a HomeFragmentTask for the page at once, with no VIP check; any other
                // source id matches no case and does nothing.
                new HomeFragmentTask(page, 1).invoke();
                break;
            }
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x4; only bits 0x1, 0x2 and 0x4
     * are ever set later.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
