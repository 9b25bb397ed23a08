/*
 * Typed binding for a single photo cell that exposes an ImageView and a TextView and holds three
 * bindable variables: the PhotoBean shown, a Boolean multiple-selection flag, and the list of
 * selected PhotoBeans. The static factories inflate or bind LayoutIds.item_album_sun through
 * ViewDataBinding, using the default component when none is given. The setters are abstract, and
 * ItemAlbumSunBindingImpl implements each one by storing the value, marking it dirty and
 * requesting a rebind.
 */
package com.fentavel.mypt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

import com.fentavel.mypt.data.db.entity.PhotoBean;

import java.util.List;

public abstract class ItemAlbumSunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final TextView tvSelect;

  /**
   * This is a Boolean rather than a boolean, so it can be null. ItemAlbumSunBindingImpl unboxes it
   * with safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mIsMultiple;

  @Bindable
  protected PhotoBean mItem;

  /**
   * ItemAlbumSunBindingImpl only reads this list, through contains, and treats a null list as
   * nothing selected.
   */
  @Bindable
  protected List<PhotoBean> mSelectList;

  /**
   * ivAlbum and tvSelect must be the layout's image view and selection view, in that order.
   */
  public ItemAlbumSunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbum, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.tvSelect = tvSelect;
  }

  public abstract void setIsMultiple(@Nullable Boolean isMultiple);

  @Nullable
  public Boolean getIsMultiple() {
    return mIsMultiple;
  }

  public abstract void setItem(@Nullable PhotoBean item);

  @Nullable
  public PhotoBean getItem() {
    return mItem;
  }

  public abstract void setSelectList(@Nullable List<PhotoBean> selectList);

  @Nullable
  public List<PhotoBean> getSelectList() {
    return mSelectList;
  }

  @NonNull
  public static ItemAlbumSunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumSunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumSunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumSunBinding>inflateInternal(inflater, LayoutIds.item_album_sun, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAlbumSunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumSunBinding>inflateInternal(inflater, LayoutIds.item_album_sun, parent, attachToParent, component);
  }

  public static ItemAlbumSunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumSunBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumSunBinding>bind(component, view, LayoutIds.item_album_sun);
  }
}
