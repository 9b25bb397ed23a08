/*
 * Holds the views and two nullable values, a resource id and a flag, for a list-item layout that
 * contains one ImageView. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The getters only return the protected fields, so a
 * concrete subclass's setters have to write those fields for the getters to reflect them. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated overload, which does the actual work.
 */
package com.fentavel.mypt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

public abstract class ItemMaterialBgBinding extends ViewDataBinding {
  /**
   * The layout's image view, supplied by the subclass constructor and fixed for the life of the
   * binding.
   */
  @NonNull
  public final ImageView ivMaterial;

  @Bindable
  protected Integer mResId;

  @Bindable
  protected Boolean mVipVisible;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will track for
   * change notifications.
   */
  public ItemMaterialBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMaterial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaterial = ivMaterial;
  }

  public abstract void setResId(@Nullable Integer resId);

  @Nullable
  public Integer getResId() {
    return mResId;
  }

  public abstract void setVipVisible(@Nullable Boolean vipVisible);

  @Nullable
  public Boolean getVipVisible() {
    return mVipVisible;
  }

  @NonNull
  public static ItemMaterialBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a root with attachToRoot false lets the parent supply layout parameters without adding
   * the view to it, which suits views a list adapter attaches later.
   */
  @Deprecated
  @NonNull
  public static ItemMaterialBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialBgBinding>inflateInternal(inflater, LayoutIds.item_material_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent the inflated root gets no layout parameters from any container.
   */
  @Deprecated
  @NonNull
  public static ItemMaterialBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialBgBinding>inflateInternal(inflater, LayoutIds.item_material_bg, null, false, component);
  }

  public static ItemMaterialBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view inflated from item_material_bg; the cast assumes the view came
   * from that layout.
   */
  @Deprecated
  public static ItemMaterialBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMaterialBgBinding)bind(component, view, LayoutIds.item_material_bg);
  }
}
