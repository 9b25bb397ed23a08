/*
 * Declares the typed binding for the fragment_mine layout. It exposes three views (avtorImg,
 * headerLayout, mineBg1) and holds the MineFragment page variable, whose setter a subclass
 * supplies. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * the fragment_mine layout id. Each one uses the default binding component unless a component is
 * passed, and casts the result to this type.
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

import com.nopever.viewx.view.HeaderLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fentavel.mypt.module.mine.MineFragment;

import app.di.LayoutIds;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView avtorImg;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final QMUIRoundLinearLayout mineBg1;

  /**
   * Only the subclass's setPage writes this, so it is null until a page is bound, and getPage
   * returns it as is.
   */
  @Bindable
  protected MineFragment mPage;

  /**
   * The three views arrive already found by the subclass, which also passes how many observed
   * fields it tracks as _localFieldCount.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView avtorImg, HeaderLayout headerLayout, QMUIRoundLinearLayout mineBg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avtorImg = avtorImg;
    this.headerLayout = headerLayout;
    this.mineBg1 = mineBg1;
  }

  public abstract void setPage(@Nullable MineFragment Page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  /**
   * Binds a view that has already been inflated, using the app-wide default binding component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, app.di.LayoutIds.fragment_mine);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, app.di.LayoutIds.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left detached and the caller must attach it.
    return (FragmentMineBinding)inflateInternal(inflater, app.di.LayoutIds.fragment_mine, null, false, component);
  }
}
