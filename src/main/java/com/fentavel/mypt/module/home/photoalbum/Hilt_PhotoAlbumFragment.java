package com.fentavel.mypt.module.home.photoalbum;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseFragment;
import com.google.crypto.tink.shaded.protobuf.i2;

/**
 * Base for PhotoAlbumFragment. The casts in onAttach throw ClassCastException unless every
 * instance is a PhotoAlbumFragment.
 */
public abstract class Hilt_PhotoAlbumFragment<T extends ViewDataBinding> extends BaseFragment<T> implements k8.b {
  public dagger.hilt.android.internal.managers.k_2 componentManager;

  public boolean hasAttachedContext;

  public volatile dagger.hilt.android.internal.managers.h_2 generatedComponentManager;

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
    return componentManager;
  }

  /**
   * Builds componentManager only once. Later calls keep the first wrapper even if the base context
   * changes.
   */
  public final void initializeComponentContext() {
    if (componentManager == null) {
      componentManager =
          new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
      hasAttachedContext = i2.o(super.getContext());
    }
  }

  @Override
  public final Object h() {
    // Double-checked locking. The volatile field plus componentLock mean racing threads create one
    // h_2, never two.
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
    // The flag limits injection to once, because both onAttach overloads can run for one attach.
    if (!injected) {
      injected = true;
      // The injector has nothing to inject; only its presence is checked.
      PhotoAlbumInjector injector = (PhotoAlbumInjector) h();
      PhotoAlbumFragment fragment = (PhotoAlbumFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a new k_2 built from the inflater, not around
    // componentManager.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
  }

  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message below unless no wrapper exists yet or h_2.b(componentManager) is this
    // same activity.
    i2.j(componentManager == null
            || dagger.hilt.android.internal.managers.h_2.b(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The injector has nothing to inject; only its presence is checked.
      PhotoAlbumInjector injector = (PhotoAlbumInjector) h();
      PhotoAlbumFragment fragment = (PhotoAlbumFragment) this;
      injector.getClass();
    }
  }
}
