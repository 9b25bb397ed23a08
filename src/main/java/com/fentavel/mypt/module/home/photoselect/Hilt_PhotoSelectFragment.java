package com.fentavel.mypt.module.home.photoselect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.garvevia.base.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.content.ContextWrapper;

/**
 * Base for PhotoSelectFragment. The casts in onAttach throw ClassCastException unless every
 * instance is a PhotoSelectFragment.
 */
public abstract class Hilt_PhotoSelectFragment<T extends ViewDataBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean hasAttachedContext;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null before any attach instead of wrapping a null base context.
    if (super.getContext() == null && !hasAttachedContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * contextWrapper is set once. Later calls keep the first wrapper whatever the base context
   * becomes.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field stops concurrent callers from creating two managers
    // instances.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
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
      PhotoSelectInjector injector = (PhotoSelectInjector) generatedComponent();
      PhotoSelectFragment fragment = (PhotoSelectFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps each inflater in a new context wrapper rather than reusing contextWrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message below unless contextWrapper is still null or
    // FragmentComponentManager.findActivity(contextWrapper) is this activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The injector has nothing to inject; only its presence is checked.
      PhotoSelectInjector injector = (PhotoSelectInjector) generatedComponent();
      PhotoSelectFragment fragment = (PhotoSelectFragment) this;
      injector.getClass();
    }
  }
}
