/*
 * Carries a single bindable value for a title item layout, a Triple of a string, an integer and a
 * boolean, together with factories that inflate the layout or bind an existing view to it. getItem
 * returns the protected field, which the concrete setItem is expected to fill. Overloads without a
 * component argument pass DataBindingUtil's default component on to their deprecated overloads.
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

import kotlin.Triple;

import app.di.LayoutIds;

public abstract class ItemMattingTitleBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; readers of getItem must handle that case.
   */
  @Bindable
  protected Triple<String, Integer, Boolean> mItem;

  /**
   * Only the root is passed, because no child view of this layout is exposed as a public field.
   */
  public ItemMattingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Triple<String, Integer, Boolean> item);

  @Nullable
  public Triple<String, Integer, Boolean> getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMattingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false with a non-null root gives the view proper layout parameters without
   * attaching it.
   */
  @Deprecated
  @NonNull
  public static ItemMattingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMattingTitleBinding>inflateInternal(inflater, LayoutIds.item_matting_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMattingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @Deprecated
  @NonNull
  public static ItemMattingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMattingTitleBinding>inflateInternal(inflater, LayoutIds.item_matting_title, null, false, component);
  }

  public static ItemMattingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_matting_title; the cast assumes that layout.
   */
  @Deprecated
  public static ItemMattingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMattingTitleBinding)bind(component, view, LayoutIds.item_matting_title);
  }
}
