package com.fentavel.mypt.module.home.photoalbum.picturedetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Base for PictureDetailsFragment. The casts in onAttach throw ClassCastException unless every
 * instance is a PictureDetailsFragment.
 */
public abstract class Hilt_PictureDetailsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean hasAttachedContext;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Before any attach, this returns null rather than wrapping a null base context.
    if (super.getContext() == null && !hasAttachedContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * Creates contextWrapper once. Later calls never replace it, even for a new base context.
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
    // The volatile field and componentLock ensure the manager is constructed once under concurrent calls.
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
    // Guards injection. Both onAttach overloads may run during a single attach.
    if (!injected) {
      injected = true;
      // The injector has nothing to inject; only its presence is checked.
      PictureDetailsInjector injector = (PictureDetailsInjector) generatedComponent();
      PictureDetailsFragment fragment = (PictureDetailsFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh context wrapper wraps each inflater; contextWrapper is not reused here.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message below if a wrapper exists and FragmentComponentManager.findActivity(contextWrapper) is a different
    // activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The injector has nothing to inject; only its presence is checked.
      PictureDetailsInjector injector = (PictureDetailsInjector) generatedComponent();
      PictureDetailsFragment fragment = (PictureDetailsFragment) this;
      injector.getClass();
    }
  }
}
