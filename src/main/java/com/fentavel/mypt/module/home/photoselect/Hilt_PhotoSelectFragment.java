package com.fentavel.mypt.module.home.photoselect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseFragment;
import com.google.crypto.tink.shaded.protobuf.i2;

import dagger.hilt.android.internal.managers.k_2;

/**
 * Base for PhotoSelectFragment. The casts in onAttach throw ClassCastException unless every
 * instance is a PhotoSelectFragment.
 */
public abstract class Hilt_PhotoSelectFragment<T extends ViewDataBinding> extends BaseFragment<T> implements k8.b {
  public k_2 componentManager;

  public boolean hasAttachedContext;

  public volatile dagger.hilt.android.internal.managers.h_2 generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null before any attach instead of wrapping a null base context.
    if (super.getContext() == null && !hasAttachedContext) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  /**
   * componentManager is set once. Later calls keep the first wrapper whatever the base context
   * becomes.
   */
  public final void initializeComponentContext() {
    if (componentManager == null) {
      componentManager =
          new k_2(super.getContext(), this);
      hasAttachedContext = i2.o(super.getContext());
    }
  }

  @Override
  public final Object h() {
    // Double-checked locking on the volatile field stops concurrent callers from creating two h_2
    // instances.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.h_2(this);
        }
      }
    }
    return generatedComponentManager.h();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return i8.d.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads can fire for one attach. The flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      // The injector has nothing to inject; only its presence is checked.
      PhotoSelectInjector injector = (PhotoSelectInjector) h();
      PhotoSelectFragment fragment = (PhotoSelectFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps each inflater in a new k_2 rather than reusing componentManager.
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message below unless componentManager is still null or
    // h_2.b(componentManager) is this activity.
    i2.j(componentManager == null
            || dagger.hilt.android.internal.managers.h_2.b(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The injector has nothing to inject; only its presence is checked.
      PhotoSelectInjector injector = (PhotoSelectInjector) h();
      PhotoSelectFragment fragment = (PhotoSelectFragment) this;
      injector.getClass();
    }
  }
}
