/*
 * The concrete binding that keeps the goods RecyclerView and the top user header in step with a
 * BuyVipViewModel and the BuyVipActivity page. Setters and LiveData callbacks only set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits in one step, then updates the views. The goods list LiveData is the single observed
 * field (slot 0) and is re-registered on each pass. Bit 0x8, set only by invalidateAll, drives the
 * greeting text.
 */
package com.fentavel.mypt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.IdRes;
import app.di.LayoutIds;
import app.di.StringRes;

import com.garvevia.base.base.buyvip.BuyVipViewModel;
import com.garvevia.base.data.bean.ChannelGroups;
import com.garvevia.base.util.ViewUtils;
import com.garvevia.base.widget.view.MineUserLayout;
import com.nopever.viewx.view.HeaderLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fentavel.mypt.module.mine.vip.BuyVipActivity;

import java.util.List;
import java.util.Map;

public class ActivityBuyVipBindingImpl extends ActivityBuyVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slots 0 to 2 are absent
     * because those views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * Dirty bits: 0x1 means the goods list value changed, 0x2 means vm was set, 0x4 means page was
     * set and 0x8 means a full invalidation. The field starts with every bit set, and
     * invalidateAll in the constructor replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.header_layout, 3);
        sViewsWithIds.put(IdRes.ali_pay, 4);
        sViewsWithIds.put(IdRes.wechat_pay, 5);
        sViewsWithIds.put(IdRes.pay_now, 6);
        sViewsWithIds.put(IdRes.buy_price_left, 7);
        sViewsWithIds.put(IdRes.pay_agreement, 8);
        sViewsWithIds.put(IdRes.check_vip, 9);
    }

    public ActivityBuyVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Ten slots cover the root scroll view plus nine views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityBuyVipBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observable fields this binding may watch; the goods list LiveData
        // uses slot 0.
        super(bindingComponent, root, 1, (CheckedTextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (HeaderLayout) bindings[3]
                , (CheckedTextView) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (RecyclerView) bindings[2]
                , (MineUserLayout) bindings[1]
                , (QMUIRoundLinearLayout) bindings[5]
                );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.topUserLayout.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        this.setRootTag(root);
        // Forces the first executeBindings to run every branch, including the greeting that only
        // bit 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough because every branch of executeBindings tests
                // either 0xf or 0x8.
                mDirtyFlags = 8L;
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
        // 21 and 8 are the generated ids of vm and page, the same ids passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (21 == variableId) {
            setVm((BuyVipViewModel) variable);
        }
        else if (8 == variableId) {
            setPage((BuyVipActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BuyVipViewModel Vm) {
        // Views are not touched here. Setting bit 0x2 and requesting a rebind defers the work to
        // executeBindings, so several setters in a row can share one pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable BuyVipActivity Page) {
        // A new page also reruns the goods list binding, because the page is passed to
        // bindGoodsList.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the goods list LiveData registered in executeBindings. Returning true
        // tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGoodsList((MutableLiveData<List<ChannelGroups>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGoodsList(MutableLiveData<List<ChannelGroups>> VmGoodsList, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false, so no rebind is requested.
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the view update sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuyVipViewModel vm = mVm;
        BuyVipActivity page = mPage;
        List<ChannelGroups> vmGoodsListGetValue = null;
        LiveData<List<ChannelGroups>> vmGoodsList = null;
        Map vmExtras = null;

        // Any of the four bits re-reads vm. If vm is null, goodsList and extras stay null, slot
        // 0's registration is cleared and bindGoodsList receives a null list.
        if ((dirtyFlags & 0xfL) != 0) {
                if (vm != null) {
                        vmGoodsList = vm.goodsList;
                        vmExtras = vm.extras;
                }
                // Re-registering on each pass moves the observer from a replaced view model's
                // LiveData to the current one.
                updateLiveDataRegistration(0, vmGoodsList);
                if (vmGoodsList != null) {
                        vmGoodsListGetValue = vmGoodsList.getValue();
                }
        }
            if ((dirtyFlags & 0xfL) != 0) {
                // For example, setPage alone sets 0x4. Since 0x4 & 0xf is nonzero, the list is
                // rebound with the current value, extras and new page, while the greeting (gated
                // on 0x8) is left unchanged.
                ViewUtils.bindGoodsList(this.recyclerView, LayoutIds.item_vip_goods, vmGoodsListGetValue, vmExtras, page);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // Builds the greeting from a fixed prefix plus the app_name string and clears the
                // time pattern. Neither depends on vm, so this runs only after invalidateAll.
                this.topUserLayout.setUserVipTimeNotVip(("Hi，欢迎使用" + this.topUserLayout.getResources().getString(StringRes.app_name)));
                this.topUserLayout.setUserVipTimePattern("");
            }
    }
}
