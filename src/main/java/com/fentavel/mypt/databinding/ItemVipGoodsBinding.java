/*
 * Abstract binding for the item_vip_goods layout. It exposes the layout's guide and five text
 * views as final fields, and holds two bindable variables: the item shown and a LiveData wrapping
 * the selected item. The static inflate and bind factories pass LayoutIds.item_vip_goods to
 * ViewDataBinding, which builds the concrete subclass and hands the mapped views to this
 * constructor. The setters are abstract, so the subclass decides how a new item or selection
 * reaches the views. The getters only return what was last stored.
 */
package com.fentavel.mypt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ReactiveGuide;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garvevia.base.data.bean.ChannelGroups;

import app.di.LayoutIds;

public abstract class ItemVipGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ReactiveGuide guideLine;

  @NonNull
  public final TextView itemBottom;

  @NonNull
  public final TextView itemOriginal;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPriceUnit;

  @NonNull
  public final TextView itemTag;

  @Bindable
  protected ChannelGroups mItem;

  @Bindable
  protected LiveData<ChannelGroups> mSelectedItem;

  public ItemVipGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReactiveGuide guideLine, TextView itemBottom, TextView itemOriginal, TextView itemPrice,
      TextView itemPriceUnit, TextView itemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.itemBottom = itemBottom;
    this.itemOriginal = itemOriginal;
    this.itemPrice = itemPrice;
    this.itemPriceUnit = itemPriceUnit;
    this.itemTag = itemTag;
  }

  public abstract void setItem(@Nullable ChannelGroups item);

  @Nullable
  public ChannelGroups getItem() {
    return mItem;
  }

  public abstract void setSelectedItem(@Nullable LiveData<ChannelGroups> selectedItem);

  @Nullable
  public LiveData<ChannelGroups> getSelectedItem() {
    return mSelectedItem;
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipGoodsBinding>inflateInternal(inflater, LayoutIds.item_vip_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVipGoodsBinding>inflateInternal(inflater, LayoutIds.item_vip_goods, null, false, component);
  }

  public static ItemVipGoodsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The lookup is keyed by LayoutIds.item_vip_goods, so
    // the view should come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (ItemVipGoodsBinding)bind(component, view, LayoutIds.item_vip_goods);
  }
}
