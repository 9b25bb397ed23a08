/*
 * Abstract binding for the login agreement dialog layout. It exposes the layout's three views as
 * final fields and offers static factories that inflate the layout or bind an already inflated
 * view. DialogLoginAgreementBindingImpl fills the fields from views found by id. Both factories
 * use the default binding component and this module's layout id.
 */
package com.garvevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutIds;

/**
 * Binding of the base module's dialog_login_agreement: the agreement text and the cancel and
 * confirm buttons. It has no variables.
 */
public abstract class DialogLoginAgreementBinding extends ViewDataBinding {
  @NonNull
  public final View cancel;

  @NonNull
  public final View confirm;

  @NonNull
  public final TextView content;

  public DialogLoginAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancel, View confirm, TextView content) {
    // The Impl passes 0 local fields, since no observable values are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the parent at once; false leaves that to the caller, as
    // inflateBinding does.
    return ViewDataBinding.<DialogLoginAgreementBinding>inflateInternal(inflater, LayoutIds.dialog_login_agreement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginAgreementBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; its tag must be
    // layout/dialog_login_agreement_0, or DataBinderMapperImpl throws.
    return (DialogLoginAgreementBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_login_agreement);
  }
}
