/*
 * A typed binding for the activity_buy_vip layout. It holds a final reference to each listed view
 * and two bindable variables: a BuyVipViewModel and the BuyVipActivity page. The static inflate
 * and bind factories hand the fixed layout id to ViewDataBinding, which builds the concrete
 * subclass that implements setVm and setPage. Callers inflate or bind first and then set vm and
 * page; until then both getters return null.
 */
package com.fentavel.mypt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.LayoutIds;

import com.garvevia.base.base.buyvip.BuyVipViewModel;
import com.garvevia.base.widget.view.MineUserLayout;
import com.nopever.viewx.view.HeaderLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fentavel.mypt.module.mine.vip.BuyVipActivity;

public abstract class ActivityBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView aliPay;

  @NonNull
  public final TextView buyPriceLeft;

  @NonNull
  public final TextView checkVip;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final CheckedTextView payAgreement;

  @NonNull
  public final ConstraintLayout payNow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MineUserLayout topUserLayout;

  @NonNull
  public final QMUIRoundLinearLayout wechatPay;

  /**
   * Backing field for the vm variable: only setVm in the subclass writes it, and its
   * executeBindings reads it.
   */
  @Bindable
  protected BuyVipViewModel mVm;

  /**
   * Backing field for the page variable, which the subclass passes through to the goods list
   * binding; only setPage writes it.
   */
  @Bindable
  protected BuyVipActivity mPage;

  /**
   * Receives the views the subclass located, in declaration order, and assigns each exactly once.
   * _localFieldCount tells the base class how many observable fields the subclass may track.
   */
  public ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView aliPay, TextView buyPriceLeft, TextView checkVip, HeaderLayout headerLayout,
      CheckedTextView payAgreement, ConstraintLayout payNow, RecyclerView recyclerView,
      MineUserLayout topUserLayout, QMUIRoundLinearLayout wechatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPay = aliPay;
    this.buyPriceLeft = buyPriceLeft;
    this.checkVip = checkVip;
    this.headerLayout = headerLayout;
    this.payAgreement = payAgreement;
    this.payNow = payNow;
    this.recyclerView = recyclerView;
    this.topUserLayout = topUserLayout;
    this.wechatPay = wechatPay;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind
   * instead of updating views at once.
   */
  public abstract void setVm(@Nullable BuyVipViewModel vm);

  @Nullable
  public BuyVipViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable BuyVipActivity page);

  @Nullable
  public BuyVipActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached and the caller
    // must place it, for example with setContentView.
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, LayoutIds.activity_buy_vip, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, LayoutIds.activity_buy_vip, root, attachToRoot, component);
  }

  public static ActivityBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_buy_vip layout. The binding is looked up
    // by that layout id and the result is cast to this type.
    return (ActivityBuyVipBinding)bind(component, view, LayoutIds.activity_buy_vip);
  }
}
