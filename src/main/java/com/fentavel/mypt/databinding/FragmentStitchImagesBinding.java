/*
 * Typed binding for the stitch images fragment layout, exposing its ZoomImageView preview as a
 * final field and holding page and view model variables for the layout's expressions. An instance
 * comes from the static inflate and bind factories, which pass LayoutIds.fragment_stitch_images to
 * ViewDataBinding, or from a subclass constructor that hands in the resolved preview view. The
 * abstract setters leave storage and rebinding to that subclass.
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

import com.fentavel.mypt.module.home.stitchimages.StitchImagesFragment;
import com.fentavel.mypt.module.home.stitchimages.StitchImagesViewModel;
import com.fentavel.mypt.module.home.stitchimages.ZoomImageView;

public abstract class FragmentStitchImagesBinding extends ViewDataBinding {
  @NonNull
  public final ZoomImageView ivPreview;

  /**
   * Nothing in this class assigns this field, so getPage returns null until a subclass setter
   * stores a page.
   */
  @Bindable
  protected StitchImagesFragment mPage;

  @Bindable
  protected StitchImagesViewModel mViewModel;

  /**
   * The preview view is stored once and never replaced, so code may keep a reference to ivPreview
   * for as long as the binding lives.
   */
  public FragmentStitchImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZoomImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
  }

  public abstract void setPage(@Nullable StitchImagesFragment page);

  @Nullable
  public StitchImagesFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable StitchImagesViewModel viewModel);

  @Nullable
  public StitchImagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStitchImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attach set to false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStitchImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStitchImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStitchImagesBinding>inflateInternal(inflater, LayoutIds.fragment_stitch_images, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStitchImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStitchImagesBinding>inflateInternal(inflater, LayoutIds.fragment_stitch_images, parent, attachToParent, component);
  }

  public static FragmentStitchImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStitchImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the layout up by id instead of inflating, so view must already have that layout's
    // structure.
    return ViewDataBinding.<FragmentStitchImagesBinding>bind(component, view, LayoutIds.fragment_stitch_images);
  }
}
