package com.fentavel.mypt.module.koutu;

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

import injection.ComponentOwner;
import viewmodel.ViewModelFactories;

/**
 * Builds its component and context manager lazily, once per fragment instance.
 */
public abstract class Hilt_KouTuFragment<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentOwner {
   /**
    * Volatile so the unlocked null check in getComponent sees a fully built value.
    */
   public volatile h_2 componentCache;
   public final Object componentLock = new Object();
   public k_2 componentManager;
   public boolean hasHiltContext;
   public boolean injected = false;

   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         // Uses super.getContext() because the getContext override below calls this method.
         this.componentManager = new k_2(super.getContext(), this);
         this.hasHiltContext = i2.o(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Returns null only while there is no base context and none was recorded.
      if (super.getContext() == null && !this.hasHiltContext) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object getComponent() {
      if (this.componentCache == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentCache == null) {
               this.componentCache = new h_2(this);
            }
         }
      }

      return this.componentCache.h();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Runs after super.onAttach so super.getContext() is set when the manager is built.
      this.ensureComponentManager();
      // Both onAttach overloads can run; the flag limits this step to one pass.
      if (!this.injected) {
         this.injected = true;
         // Only the component and fragment types are checked; nothing is injected.
         KouTuComponent component = (KouTuComponent)this.getComponent();
         KouTuFragment fragment = (KouTuFragment)this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call wraps the inflater in a new k_2 for this fragment.
      return inflater.cloneInContext(new k_2(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean contextMatches;
      // False only when a manager already exists and h_2.b of it is not this activity.
      if (this.componentManager != null && h_2.b(this.componentManager) != activity) {
         contextMatches = false;
      } else {
         contextMatches = true;
      }

      i2.j(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         KouTuComponent component = (KouTuComponent)this.getComponent();
         KouTuFragment fragment = (KouTuFragment)this;
         component.getClass();
      }
   }
}
