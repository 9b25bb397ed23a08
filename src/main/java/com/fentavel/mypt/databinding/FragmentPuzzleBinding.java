/*
 * Typed binding for the puzzle fragment layout that exposes two child views, a RecyclerView and a
 * StitchEditorView, as final fields alongside bindable page and view model variables. The inflate
 * overloads build the view tree from LayoutIds.fragment_puzzle, and bind wraps a view that is
 * already inflated. Both routes end in ViewDataBinding, and the non-deprecated overloads supply
 * DataBindingUtil's default component. Setting the page or view model is left to a subclass
 * through the abstract setters.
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

import com.fentavel.mfktxt.puzzle.core.StitchEditorView;
import com.fentavel.mypt.module.home.puzzle.PuzzleFragment;
import com.fentavel.mypt.module.home.puzzle.PuzzleViewModel;

public abstract class FragmentPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final StitchEditorView stitchEditorView;

  @Bindable
  protected PuzzleFragment mPage;

  @Bindable
  protected PuzzleViewModel mViewModel;

  /**
   * The child views arrive already resolved from the inflated layout and stay fixed for the
   * binding's life. The local field count is passed through unchanged to ViewDataBinding.
   */
  public FragmentPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTemplate, StitchEditorView stitchEditorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTemplate = rvTemplate;
    this.stitchEditorView = stitchEditorView;
  }

  public abstract void setPage(@Nullable PuzzleFragment page);

  @Nullable
  public PuzzleFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PuzzleViewModel viewModel);

  @Nullable
  public PuzzleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and with attachToParent true the root is
    // also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPuzzleBinding>inflateInternal(inflater, LayoutIds.fragment_puzzle, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPuzzleBinding>inflateInternal(inflater, LayoutIds.fragment_puzzle, parent, attachToParent, component);
  }

  /**
   * Use bind when the view tree was inflated elsewhere from the same layout; no new views are
   * created.
   */
  public static FragmentPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentPuzzleBinding>bind(component, view, LayoutIds.fragment_puzzle);
  }
}
