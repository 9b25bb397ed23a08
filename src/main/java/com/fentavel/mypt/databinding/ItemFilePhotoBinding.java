/*
 * Declares the typed binding for the item_file_photo layout: an image view and a checkable select
 * view, plus four bindable inputs. Those inputs are a FileBackup item and three LiveData sources,
 * one for edit mode, one for a single selection and one for a selection list. Every inflate and
 * bind overload ends in ViewDataBinding using LayoutIds.item_file_photo, and the overloads without
 * a component pass DataBindingUtil's default one. The setters are abstract, so a subclass decides
 * how each input marks the views for rebinding.
 */
package com.fentavel.mypt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fentavel.mypt.data.bean.FileBackup;

import java.util.List;

import app.di.LayoutIds;

public abstract class ItemFilePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CheckedTextView select;

  /**
   * The subclass setters write these protected fields and the getters return them unchanged. Each
   * one is null until its setter runs.
   */
  @Bindable
  protected LiveData<Boolean> mEdit;

  @Bindable
  protected FileBackup mItem;

  @Bindable
  protected LiveData<FileBackup> mSelect;

  @Bindable
  protected LiveData<List<FileBackup>> mSelectSingle;

  /**
   * The two view references are assigned once and never change. _localFieldCount tells the base
   * class how many observable inputs it tracks.
   */
  public ItemFilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CheckedTextView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.select = select;
  }

  @Nullable
  public LiveData<Boolean> getEdit() {
    return mEdit;
  }

  @Nullable
  public FileBackup getItem() {
    return mItem;
  }

  @Nullable
  public LiveData<FileBackup> getSelect() {
    return mSelect;
  }

  @Nullable
  public LiveData<List<FileBackup>> getSelectSingle() {
    return mSelectSingle;
  }

  public abstract void setEdit(@Nullable LiveData<Boolean> edit);

  public abstract void setItem(@Nullable FileBackup item);

  public abstract void setSelect(@Nullable LiveData<FileBackup> select);

  public abstract void setSelectSingle(@Nullable LiveData<List<FileBackup>> selectSingle);

  @NonNull
  public static ItemFilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilePhotoBinding>inflateInternal(inflater, LayoutIds.item_file_photo, root, attachToRoot, component);  }

  @NonNull
  @Deprecated
  public static ItemFilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing root as null and attachToRoot as false leaves the inflated view unattached; the
    // caller adds it to a parent later.
    return ViewDataBinding.<ItemFilePhotoBinding>inflateInternal(inflater, LayoutIds.item_file_photo, null, false, component);  }

  public static ItemFilePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that is already inflated, using the same layout id as inflate.
    return (ItemFilePhotoBinding)bind(component, view, LayoutIds.item_file_photo);  }
}
