/*
 * Declares the typed binding for the fragment_photo_album layout and exposes its rvAlbum
 * RecyclerView. It holds two bindable variables, the PhotoAlbumFragment page and the
 * PhotoAlbumViewModel, whose setters a subclass implements. Every bind and inflate overload
 * resolves to the fragment_photo_album layout id. Each one falls back to the default binding
 * component when none is given, and casts the result to this type.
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

import com.fentavel.mypt.module.home.photoalbum.PhotoAlbumFragment;
import com.fentavel.mypt.module.home.photoalbum.PhotoAlbumViewModel;

import app.di.LayoutIds;

public abstract class FragmentPhotoAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * Both variables stay null until their setters run, and the getters return them unchanged.
   */
  @Bindable
  protected PhotoAlbumFragment mPage;

  @Bindable
  protected PhotoAlbumViewModel mViewModel;

  /**
   * rvAlbum arrives already located by the subclass; _localFieldCount is how many observable
   * fields that subclass tracks.
   */
  public FragmentPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlbum = rvAlbum;
  }

  public abstract void setPage(@Nullable PhotoAlbumFragment Page);

  @Nullable
  public PhotoAlbumFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PhotoAlbumViewModel ViewModel);

  @Nullable
  public PhotoAlbumViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds a view that has already been inflated, using the app-wide default binding component.
   */
  public static FragmentPhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoAlbumBinding)bind(component, view, app.di.LayoutIds.fragment_photo_album);
  }

  @NonNull
  public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPhotoAlbumBinding)inflateInternal(inflater, app.di.LayoutIds.fragment_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller has to attach it.
    return (FragmentPhotoAlbumBinding)inflateInternal(inflater, app.di.LayoutIds.fragment_photo_album, null, false, component);
  }
}
