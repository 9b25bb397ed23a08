/*
 * Declares the typed binding for the fragment_photo_select layout. It exposes two RecyclerViews
 * and the tvStart TextView, and holds three bindable variables: an ActionCallback for item clicks,
 * the PhotoSelectFragment page and the PhotoSelectViewModel. A subclass implements the three
 * setters, and the getters only return the stored fields. The bind and inflate overloads all
 * resolve to the fragment_photo_select layout id, use the default binding component unless one is
 * passed, and cast the result to this type.
 */
package com.fentavel.mypt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevia.base.base.ActionCallback;
import com.fentavel.mypt.module.home.photoselect.PhotoSelectFragment;
import com.fentavel.mypt.module.home.photoselect.PhotoSelectViewModel;

import app.di.LayoutIds;

public abstract class FragmentPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPhotoGrid;

  @NonNull
  public final TextView tvStart;

  /**
   * Each of the three variables stays null until its abstract setter is called.
   */
  @Bindable
  protected ActionCallback mOnItemClick;

  @Bindable
  protected PhotoSelectFragment mPage;

  @Bindable
  protected PhotoSelectViewModel mVm;

  /**
   * The views must be passed in the order recyclerView, rvPhotoGrid, tvStart. Both lists share one
   * type, so swapping them compiles but binds each field to the wrong list.
   */
  public FragmentPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView rvPhotoGrid, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rvPhotoGrid = rvPhotoGrid;
    this.tvStart = tvStart;
  }

  public abstract void setOnItemClick(@Nullable ActionCallback OnItemClick);

  @Nullable
  public ActionCallback getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setPage(@Nullable PhotoSelectFragment Page);

  @Nullable
  public PhotoSelectFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable PhotoSelectViewModel Vm);

  @Nullable
  public PhotoSelectViewModel getVm() {
    return mVm;
  }

  /**
   * Binds a view that has already been inflated, using the app-wide default binding component.
   */
  public static FragmentPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoSelectBinding)bind(component, view, app.di.LayoutIds.fragment_photo_select);
  }

  @NonNull
  public static FragmentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPhotoSelectBinding)inflateInternal(inflater, app.di.LayoutIds.fragment_photo_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is left detached and the caller has to attach it.
    return (FragmentPhotoSelectBinding)inflateInternal(inflater, app.di.LayoutIds.fragment_photo_select, null, false, component);
  }
}
