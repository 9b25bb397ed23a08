/*
 * Holds two nullable values, a resource id and a selection flag, for a thumbnail item layout that
 * exposes no named child views. It also provides static factories that inflate that layout or bind
 * an existing view to it. The getters return the protected fields directly, so they show whatever
 * a concrete subclass's abstract setters last stored. Each overload without a component argument
 * uses DataBindingUtil's default component and delegates to its deprecated overload.
 */
package com.fentavel.mypt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

public abstract class ItemMaterialEditThumbBinding extends ViewDataBinding {
  @Bindable
  protected Integer mResId;

  @Bindable
  protected Boolean mSelected;

  /**
   * Only the root view is passed, since this layout exposes no child view as a public field.
   */
  public ItemMaterialEditThumbBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResId(@Nullable Integer resId);

  @Nullable
  public Integer getResId() {
    return mResId;
  }

  /**
   * Abstract, so the subclass decides how a new selection flag is stored and when the views are
   * redrawn.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemMaterialEditThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating against a root with attachToRoot false gives correct layout parameters while leaving
   * attachment to the caller.
   */
  @Deprecated
  @NonNull
  public static ItemMaterialEditThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialEditThumbBinding>inflateInternal(inflater, LayoutIds.item_material_edit_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialEditThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given here, so the root view receives no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemMaterialEditThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialEditThumbBinding>inflateInternal(inflater, LayoutIds.item_material_edit_thumb, null, false, component);
  }

  public static ItemMaterialEditThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from item_material_edit_thumb; the cast relies
   * on that origin.
   */
  @Deprecated
  public static ItemMaterialEditThumbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMaterialEditThumbBinding)bind(component, view, LayoutIds.item_material_edit_thumb);
  }
}
