/*
 * Carries a PuzzleCatalogEntry and a LiveData of the selected template id for a template item
 * layout, together with factories that inflate the layout or bind an existing view to it. The
 * getters return the protected fields directly, which the concrete setters are expected to fill.
 * Overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated overloads.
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
import androidx.lifecycle.LiveData;

import app.collage.PuzzleCatalogEntry;
import app.di.LayoutIds;

public abstract class ItemPuzzleTemplateBinding extends ViewDataBinding {
  @Bindable
  protected PuzzleCatalogEntry mItem;

  /**
   * Kept as LiveData rather than a plain id so that every item can follow one shared selection
   * value and redraw when it changes.
   */
  @Bindable
  protected LiveData<Long> mSelectedTemplateId;

  /**
   * Only the root is passed, since this layout exposes no child view as a public field.
   */
  public ItemPuzzleTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PuzzleCatalogEntry item);

  @Nullable
  public PuzzleCatalogEntry getItem() {
    return mItem;
  }

  /**
   * Abstract, so the subclass decides how it subscribes to the LiveData it receives.
   */
  public abstract void setSelectedTemplateId(@Nullable LiveData<Long> selectedTemplateId);

  @Nullable
  public LiveData<Long> getSelectedTemplateId() {
    return mSelectedTemplateId;
  }

  @NonNull
  public static ItemPuzzleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false with a real root gives correct layout parameters but leaves attachment to
   * the caller.
   */
  @Deprecated
  @NonNull
  public static ItemPuzzleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPuzzleTemplateBinding>inflateInternal(inflater, LayoutIds.item_puzzle_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPuzzleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating without a parent leaves the root without container layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemPuzzleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPuzzleTemplateBinding>inflateInternal(inflater, LayoutIds.item_puzzle_template, null, false, component);
  }

  public static ItemPuzzleTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_puzzle_template; the cast relies on that.
   */
  @Deprecated
  public static ItemPuzzleTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPuzzleTemplateBinding)bind(component, view, LayoutIds.item_puzzle_template);
  }
}
