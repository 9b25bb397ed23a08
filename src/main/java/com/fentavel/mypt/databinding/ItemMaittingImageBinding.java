/*
 * Declares the typed binding for the item_maitting_image layout. Its only bindable input is a
 * BackgroundImage item, exposed through a getter and an abstract setter that a subclass
 * implements. Every inflate and bind overload resolves through ViewDataBinding with
 * LayoutIds.item_maitting_image; the overloads that take no component pass DataBindingUtil's
 * default one.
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

public abstract class ItemMaittingImageBinding extends ViewDataBinding {
  /**
   * This field holds whatever was last passed to setItem and is null before that.
   */
  @Bindable
  protected BackgroundImage mItem;

  /**
   * No view references are exposed; the subclass holds its own.
   */
  public ItemMaittingImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public BackgroundImage getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable BackgroundImage item);

  @NonNull
  public static ItemMaittingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaittingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaittingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaittingImageBinding>inflateInternal(inflater, LayoutIds.item_maitting_image, root, attachToRoot, component);  }

  @NonNull
  @Deprecated
  public static ItemMaittingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left unattached.
    return ViewDataBinding.<ItemMaittingImageBinding>inflateInternal(inflater, LayoutIds.item_maitting_image, null, false, component);  }

  public static ItemMaittingImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaittingImageBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that is already inflated, using the same layout id as the inflate methods.
    return (ItemMaittingImageBinding)bind(component, view, LayoutIds.item_maitting_image);  }
}
