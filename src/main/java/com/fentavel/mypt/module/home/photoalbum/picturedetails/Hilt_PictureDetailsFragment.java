package com.fentavel.mypt.module.home.photoalbum.picturedetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseFragment;
import com.google.crypto.tink.shaded.protobuf.i2;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.k_2;

/**
 * Base for PictureDetailsFragment. The casts in onAttach throw ClassCastException unless every
 * instance is a PictureDetailsFragment.
 */
public abstract class Hilt_PictureDetailsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements k8.b {
  public k_2 componentManager;

  public boolean hasAttachedContext;

  public volatile dagger.hilt.android.internal.managers.h_2 generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Before any attach, this returns null rather than wrapping a null base context.
    if (super.getContext() == null && !hasAttachedContext) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  /**
   * Creates componentManager once. Later calls never replace it, even for a new base context.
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
    // The volatile field and componentLock ensure h_2 is constructed once under concurrent calls.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new h_2(this);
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
    // Guards injection. Both onAttach overloads may run during a single attach.
    if (!injected) {
      injected = true;
      // The injector has nothing to inject; only its presence is checked.
      PictureDetailsInjector injector = (PictureDetailsInjector) h();
      PictureDetailsFragment fragment = (PictureDetailsFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh k_2 wraps each inflater; componentManager is not reused here.
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message below if a wrapper exists and h_2.b(componentManager) is a different
    // activity.
    i2.j(componentManager == null
            || h_2.b(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The injector has nothing to inject; only its presence is checked.
      PictureDetailsInjector injector = (PictureDetailsInjector) h();
      PictureDetailsFragment fragment = (PictureDetailsFragment) this;
      injector.getClass();
    }
  }
}
