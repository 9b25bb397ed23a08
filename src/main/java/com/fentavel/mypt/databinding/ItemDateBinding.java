/*
 * Typed binding for a date section row that exposes a nested RecyclerView and holds a DateGroup
 * item plus an integer-keyed map of extra data as bindable variables. The static factories inflate
 * or bind LayoutIds.item_date through ViewDataBinding, filling in the default component when the
 * caller gives none. Storing the variables is left to a subclass through the abstract setters.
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
import androidx.recyclerview.widget.RecyclerView;

import app.di.LayoutIds;

import com.fentavel.mypt.module.home.photoalbum.DateGroup;

import java.util.Map;

public abstract class ItemDateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAlbumSun;

  /**
   * Neither field is written here, so getItem and getMoreData return null until a subclass setter
   * has stored a value.
   */
  @Bindable
  protected DateGroup mItem;

  @Bindable
  protected Map<Integer, Object> mMoreData;

  public ItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAlbumSun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlbumSun = rvAlbumSun;
  }

  /**
   * A subclass that implements this and setMoreData decides which views refresh; nothing in this
   * class updates rvAlbumSun.
   */
  public abstract void setItem(@Nullable DateGroup item);

  @Nullable
  public DateGroup getItem() {
    return mItem;
  }

  public abstract void setMoreData(@Nullable Map<Integer, Object> moreData);

  @Nullable
  public Map<Integer, Object> getMoreData() {
    return mMoreData;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, LayoutIds.item_date, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every public inflate overload ends here or in the two-argument deprecated one, so the layout
    // id appears only in the deprecated methods.
    return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, LayoutIds.item_date, parent, attachToParent, component);
  }

  public static ItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ItemDateBinding>bind(component, view, LayoutIds.item_date);
  }
}
