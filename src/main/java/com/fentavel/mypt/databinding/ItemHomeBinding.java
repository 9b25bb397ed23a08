/*
 * Declares the typed binding for the item_home layout. Its only bindable input is a
 * BackgroundImage item, with a getter and an abstract setter that a subclass implements. Every
 * inflate and bind overload resolves through ViewDataBinding with LayoutIds.item_home; the
 * overloads without a component use DataBindingUtil's default one.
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

import com.fentavel.mypt.data.bean.BackgroundImage;

import app.di.LayoutIds;

public abstract class ItemHomeBinding extends ViewDataBinding {
  /**
   * This field holds whatever was last passed to setItem and is null before that.
   */
  @Bindable
  protected BackgroundImage mItem;

  /**
   * No view fields are exposed here; the subclass keeps its own references to the bound views.
   */
  public ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public BackgroundImage getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable BackgroundImage item);

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, LayoutIds.item_home, root, attachToRoot, component);  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left unattached.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, LayoutIds.item_home, null, false, component);  }

  public static ItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that is already inflated, using the same layout id as inflate.
    return (ItemHomeBinding)bind(component, view, LayoutIds.item_home);  }
}
