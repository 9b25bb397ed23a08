/*
 * Ties a data-binding activity into Hilt: ViewModels come from Hilt's default activity factory.
 * When the application is itself a GeneratedComponentManager, onCreate takes a saved-state holder
 * from the activity component and onDestroy later clears it. The constructor registers a
 * ContextAvailableListener for this activity before any lifecycle call.
 */
package com.fentavel.mypt.module.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseBindingActivity;
import com.garvevia.base.base.ContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Builds its activity component lazily and only once; generatedComponent forwards to it.
 */
public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the unlocked first null check in componentManager sees a fully built manager.
    */
   public volatile ActivityComponentManager activityComponentCache;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_MainActivity() {
      // Registered in the constructor so it is in place when the activity's context first becomes
      // available.
      this.addOnContextAvailableListener(new ContextAvailableListener(this, 4));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory is handed the base factory to build on; final so subclasses cannot replace
      // it.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final ActivityComponentManager componentManager() {
      if (this.activityComponentCache == null) {
         // The repeated null check under the lock keeps two racing threads from each building a
         // manager.
         synchronized (this.componentLock) {
            if (this.activityComponentCache == null) {
               this.activityComponentCache = new ActivityComponentManager(this);
            }
         }
      }

      return this.activityComponentCache;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Without a GeneratedComponentManager application, savedStateHandleHolder stays null and onDestroy skips
      // it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         // Reached through componentManager, so this may be the call that first creates the
         // manager.
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // Only an invalid holder is given the default ViewModel creation extras; a valid one is
         // left as it is.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Copied to a local so the null check and the clear act on the same reference.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
