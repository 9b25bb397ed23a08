/*
 * Holds a FileBackup item and the layout's delete ImageView for a photo-selection item layout, and
 * provides factories that inflate that layout or bind an existing view to it. getItem returns the
 * protected field that the concrete setItem fills. Each overload without a component argument
 * forwards DataBindingUtil's default component to its deprecated overload.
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

import com.fentavel.mypt.data.bean.FileBackup;

import app.di.LayoutIds;

public abstract class ItemPhotoSelectBinding extends ViewDataBinding {
  /**
   * Exposed so callers can attach a listener to the delete icon directly; it is set once in the
   * constructor.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * Null until setItem runs, and getItem returns it as is.
   */
  @Bindable
  protected FileBackup mItem;

  public ItemPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
  }

  public abstract void setItem(@Nullable FileBackup item);

  @Nullable
  public FileBackup getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false yields the right layout parameters while the caller
   * keeps control of attachment.
   */
  @Deprecated
  @NonNull
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoSelectBinding>inflateInternal(inflater, LayoutIds.item_photo_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoSelectBinding>inflateInternal(inflater, LayoutIds.item_photo_select, null, false, component);
  }

  public static ItemPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_photo_select; the cast depends on that origin.
   */
  @Deprecated
  public static ItemPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoSelectBinding)bind(component, view, LayoutIds.item_photo_select);
  }
}
