/*
 * Fills the fragment_mine views from account state and from the bound MineFragment, and on each
 * pass re-runs only the parts whose inputs changed. A change can arrive through setPage, through
 * invalidateAll, or through onFieldChange when one of the two observed LiveData fields changes.
 * Each of these ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the matching views. Account data comes from
 * static AccountUtils calls. Each pass re-registers the user-info and VIP LiveData, so later
 * changes flow back into onFieldChange.
 */
package com.fentavel.mypt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvevia.base.util.AccountUtils;
import com.garvevia.base.util.ViewUtils;
import com.garvevia.commonbase.bean.MemberUserInfo;
import com.fentavel.mypt.module.mine.MineFragment;

import kotlin.Lazy;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots after the tagged ones:
        // header_layout at index 13 and mine_bg_1 at 14. Together they fill the 15 slots that
        // mapBindings is told to fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.di.IdRes.header_layout, 13);
        sViewsWithIds.put(app.di.IdRes.mine_bg_1, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView10;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView11;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView8;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView9;
    // click listeners, created lazily and bound to the current page
    private FeedbackClickListener mPageFeedbackAndroidViewViewOnClickListener;
    private AccountSettingClickListener mPageAccountSettingAndroidViewViewOnClickListener;
    private UserPolicyClickListener mPageUserPolicyAndroidViewViewOnClickListener;
    private PrivacyPolicyClickListener mPagePrivacyPolicyAndroidViewViewOnClickListener;
    private VipClickListener mPageOnClickVipAndroidViewViewOnClickListener;
    private LoginClickListener mPageOnClickLoginAndroidViewViewOnClickListener;
    private ContactUsClickListener mPageContactUsAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed 0 to 14, which
        // the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 holds the user-info LiveData and slot 1
        // the VIP LiveData, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (com.nopever.viewx.view.HeaderLayout) bindings[13]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14]
            );
        // Clearing each tag removes the marker that mapBindings used to locate that view.
        this.avtorImg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views get their first values without the caller
        // asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than ORing, replaces the all-ones start value with the
                // full-rebind bit alone. That bit alone makes every section of executeBindings
                // run, since 0x8 meets the masks 0x9, 0xa and 0xc.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do; the flags are read under
            // the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of "page"
        if (8 == variableId) {
            setPage((com.fentavel.mypt.module.mine.MineFragment) variable);
        }
        else {
            // Any id other than the page's returns false, telling the caller that this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.fentavel.mypt.module.mine.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Sets only the page bit, so the next pass rewires the click listeners (mask 0xc)
            // without reading the account data again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and only fieldId 0 counts
        // as a change. A true result tells the base class a rebind is needed; unknown slots or ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonUtilINSTANCEUserInfo((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeCommonUtilINSTANCEIsVip((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonUtilINSTANCEUserInfo(androidx.lifecycle.MutableLiveData<com.garvevia.commonbase.bean.MemberUserInfo> CommonUtilINSTANCEUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonUtilINSTANCEIsVip(androidx.lifecycle.LiveData<java.lang.Boolean> CommonUtilINSTANCEIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A change that lands while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineFragment page = mPage;
        int accountViewsVisibility = 0;
        boolean isLogin = false;
        MemberUserInfo userInfoValue = null;
        java.lang.String avatar = null;

        // Mask 0x9 is the user-info bit or the full-rebind bit, so login state and user info are
        // read again on either.
        if ((dirtyFlags & 0x9L) != 0) {
            Lazy userInfoLazy = AccountUtils.userInfoLazy;
            LiveData userInfo = AccountUtils.getUserInfo();
            isLogin = AccountUtils.isLogin();
            // Registers slot 0 on whatever LiveData getUserInfo returns now, so the observer
            // follows that instance.
            updateLiveDataRegistration(0, userInfo);
            if ((dirtyFlags & 0x9L) != 0) {
                // Bit 0x200 records the logged-in state, and the nickname step below reads it.
                if (isLogin) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A null LiveData or a null value leaves avatar null, and that null is still handed to
            // the image loader.
            if (userInfo != null) {
                userInfoValue = (MemberUserInfo) userInfo.getValue();
            }
            if (userInfoValue != null) {
                avatar = userInfoValue.getAvatar();
            }
        }
        // The hidden-entry setting is read only on a full rebind, so a later change to it shows up
        // only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            boolean accountEntryHidden = AccountUtils.isAccountEntryHidden();
            if ((dirtyFlags & 0x8L) != 0) {
                if (accountEntryHidden) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // When the entry is hidden, mboundView1 and mboundView8 become GONE; otherwise they
            // are VISIBLE. The value is applied at the end of the pass.
            accountViewsVisibility = accountEntryHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        java.lang.String vipTitle = null;
        int vipIconVisibility = 0;
        // Mask 0xa combines the VIP bit with the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {
            LiveData isVip = (LiveData) AccountUtils.isVipLazy.getValue();
            updateLiveDataRegistration(1, isVip);
            // safeUnbox turns a null LiveData or a null value into false, so an unknown state
            // shows the non-VIP title and the icon.
            boolean isVipValue = safeUnbox(isVip != null ? (java.lang.Boolean) isVip.getValue() : null);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isVipValue) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
            // Picks one of two fixed titles by VIP state; the icon view mboundView7 is GONE for a
            // VIP and VISIBLE otherwise.
            vipTitle = isVipValue ? "\u81f3\u5c0a\u4f1a\u5458\uff0c\u4eab\u7528\u5168\u529f\u80fd"
                    : "\u5f00\u901a\u4f1a\u5458,\u7545\u4eab\u5168\u90e8\u7279\u6743";
            vipIconVisibility = isVipValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        PrivacyPolicyClickListener privacyPolicyListener = null;
        FeedbackClickListener feedbackListener = null;
        UserPolicyClickListener userPolicyListener = null;
        AccountSettingClickListener accountSettingListener = null;
        ContactUsClickListener contactUsListener = null;
        VipClickListener vipListener = null;
        LoginClickListener loginListener = null;
        // Mask 0xc is the page bit or the full-rebind bit. With no page the listeners stay null,
        // and each view is then passed null below.
        if ((dirtyFlags & 0xcL) != 0 && page != null) {
            privacyPolicyListener = (mPagePrivacyPolicyAndroidViewViewOnClickListener == null) ? (mPagePrivacyPolicyAndroidViewViewOnClickListener = new PrivacyPolicyClickListener()) : mPagePrivacyPolicyAndroidViewViewOnClickListener;
            privacyPolicyListener.value = page;
            feedbackListener = (mPageFeedbackAndroidViewViewOnClickListener == null) ? (mPageFeedbackAndroidViewViewOnClickListener = new FeedbackClickListener()) : mPageFeedbackAndroidViewViewOnClickListener;
            feedbackListener.value = page;
            userPolicyListener = (mPageUserPolicyAndroidViewViewOnClickListener == null) ? (mPageUserPolicyAndroidViewViewOnClickListener = new UserPolicyClickListener()) : mPageUserPolicyAndroidViewViewOnClickListener;
            userPolicyListener.value = page;
            accountSettingListener = (mPageAccountSettingAndroidViewViewOnClickListener == null) ? (mPageAccountSettingAndroidViewViewOnClickListener = new AccountSettingClickListener()) : mPageAccountSettingAndroidViewViewOnClickListener;
            accountSettingListener.value = page;
            contactUsListener = (mPageContactUsAndroidViewViewOnClickListener == null) ? (mPageContactUsAndroidViewViewOnClickListener = new ContactUsClickListener()) : mPageContactUsAndroidViewViewOnClickListener;
            contactUsListener.value = page;
            vipListener = (mPageOnClickVipAndroidViewViewOnClickListener == null) ? (mPageOnClickVipAndroidViewViewOnClickListener = new VipClickListener()) : mPageOnClickVipAndroidViewViewOnClickListener;
            vipListener.value = page;
            loginListener = (mPageOnClickLoginAndroidViewViewOnClickListener == null) ? (mPageOnClickLoginAndroidViewViewOnClickListener = new LoginClickListener()) : mPageOnClickLoginAndroidViewViewOnClickListener;
            loginListener.value = page;
        }

        // Example: a full rebind with a logged-in user whose nickname is N sets 0x9 and 0x200, so
        // nickname becomes N. A logged-out user gets the fixed default below instead.
        java.lang.String nickname = ((dirtyFlags & 0x200L) != 0 && userInfoValue != null) ? userInfoValue.getNickname() : null;
        if ((dirtyFlags & 0x9L) != 0) {
            // default nickname when nobody is logged in
            if (!isLogin) {
                nickname = "\u5df4\u5566\u5566\u5c0f\u9b54\u4ed9";
            }
        }
        else {
            // Outside a user-info or full pass the nickname is never applied, so the null here has
            // no effect.
            nickname = null;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // avtorImg, mboundView3 and mboundView4 share the login listener, and mboundView5 gets
            // the VIP listener. mboundView8 to mboundView12 take account setting, feedback,
            // contact us, user policy and privacy policy, in that order.
            ViewUtils.setOnClick(this.avtorImg, loginListener);
            ViewUtils.setOnClick(this.mboundView10, contactUsListener);
            ViewUtils.setOnClick(this.mboundView11, userPolicyListener);
            ViewUtils.setOnClick(this.mboundView12, privacyPolicyListener);
            ViewUtils.setOnClick(this.mboundView3, loginListener);
            ViewUtils.setOnClick(this.mboundView4, loginListener);
            ViewUtils.setOnClick(this.mboundView5, vipListener);
            ViewUtils.setOnClick(this.mboundView8, accountSettingListener);
            ViewUtils.setOnClick(this.mboundView9, feedbackListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The default drawable is passed on every call, together with avatar, which is null
            // when no user info is present.
            com.bumptech.glide.ViewHelpers.loadImage(this.avtorImg, avatar, androidx.core.content.ContextCompat.getDrawable(this.avtorImg.getContext(), com.fentavel.mypt.R.drawable.mine_default_img));
            TextViewBindingAdapter.setText(this.mboundView3, nickname);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The ConstraintLayout block and mboundView8 share one visibility, taken from the
            // hidden-entry setting.
            ViewUtils.setVisibility(accountViewsVisibility, this.mboundView1);
            ViewUtils.setVisibility(accountViewsVisibility, this.mboundView8);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vipTitle);
            ViewUtils.setVisibility(vipIconVisibility, this.mboundView7);
        }
    }
    // dirty flag
    // 0x1: user info, 0x2: vip state, 0x4: page, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
