package com.fentavel.mypt.module.home.photoalbum;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.garvevia.base.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for PhotoAlbumFragment. The casts in onAttach throw ClassCastException unless every
 * instance is a PhotoAlbumFragment.
 */
public abstract class Hilt_PhotoAlbumFragment<T extends ViewDataBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean hasAttachedContext;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // With no base context and the flag unset, this returns null rather than build a wrapper
    // around a null context.
    if (super.getContext() == null && !hasAttachedContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * Builds contextWrapper only once. Later calls keep the first wrapper even if the base context
   * changes.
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
    // Double-checked locking. The volatile field plus componentLock mean racing threads create one
    // manager, never two.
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
    // The flag limits injection to once, because both onAttach overloads can run for one attach.
    if (!injected) {
      injected = true;
      // The injector has nothing to inject; only its presence is checked.
      PhotoAlbumInjector injector = (PhotoAlbumInjector) generatedComponent();
      PhotoAlbumFragment fragment = (PhotoAlbumFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a new context wrapper built from the inflater, not around
    // contextWrapper.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message below unless no wrapper exists yet or FragmentComponentManager.findActivity(contextWrapper) is this
    // same activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The injector has nothing to inject; only its presence is checked.
      PhotoAlbumInjector injector = (PhotoAlbumInjector) generatedComponent();
      PhotoAlbumFragment fragment = (PhotoAlbumFragment) this;
      injector.getClass();
    }
  }
}
