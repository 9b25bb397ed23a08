/*
 * Typed view binding for the picture details fragment layout, holding a page object and a view
 * model as bindable variables. Callers get an instance through the inflate or bind factories, each
 * of which ends in ViewDataBinding with the layout id LayoutIds.fragment_picture_details. The
 * public overloads fill in DataBindingUtil's default component. Both setters are abstract, so a
 * concrete subclass decides how a stored value reaches the views.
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

import com.fentavel.mypt.module.home.photoalbum.picturedetails.PictureDetailsFragment;
import com.fentavel.mypt.module.home.photoalbum.picturedetails.PictureDetailsViewModel;

public abstract class FragmentPictureDetailsBinding extends ViewDataBinding {
  /**
   * This class never assigns either field, so only a subclass writes them. The getters return
   * whatever was last stored, or null before any set.
   */
  @Bindable
  protected PictureDetailsFragment mPage;

  @Bindable
  protected PictureDetailsViewModel mViewModel;

  public FragmentPictureDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable PictureDetailsFragment page);

  @Nullable
  public PictureDetailsFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PictureDetailsViewModel viewModel);

  @Nullable
  public PictureDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPictureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, which inflates
    // with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPictureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root view is returned unattached, and the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentPictureDetailsBinding>inflateInternal(inflater, LayoutIds.fragment_picture_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPictureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPictureDetailsBinding>inflateInternal(inflater, LayoutIds.fragment_picture_details, parent, attachToParent, component);
  }

  public static FragmentPictureDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPictureDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentPictureDetailsBinding>bind(component, view, LayoutIds.fragment_picture_details);
  }
}
