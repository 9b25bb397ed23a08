package com.fentavel.mypt.module.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseActivity2;
import com.garvevia.base.base.ContextAvailableListener;

import dagger.hilt.android.internal.managers.j_2;

import injection.ComponentOwner;
import viewmodel.ViewModelFactories;

/**
 * Builds its activity component lazily and only once; getComponent forwards to it.
 */
public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BaseActivity2 implements ComponentOwner {
   /**
    * Volatile so the unlocked null check in componentManager() sees a fully built value.
    */
   public volatile dagger.hilt.android.internal.managers.b activityComponentCache;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public j_2 viewModelComponent;

   public Hilt_MainActivity() {
      this.addOnContextAvailableListener(new ContextAvailableListener(this, 4));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object getComponent() {
      return this.componentManager().h();
   }

   public final dagger.hilt.android.internal.managers.b componentManager() {
      if (this.activityComponentCache == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.activityComponentCache == null) {
               this.activityComponentCache = new dagger.hilt.android.internal.managers.b(this);
            }
         }
      }

      return this.activityComponentCache;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Without a ComponentOwner application, viewModelComponent stays null and onDestroy skips
      // it.
      if (this.getApplication() instanceof ComponentOwner) {
         this.viewModelComponent = this.componentManager().b();
         // Extras are stored only while the field is empty, so the first value is kept.
         if (this.viewModelComponent.a == null) {
            this.viewModelComponent.a = this.getDefaultViewModelCreationExtras();
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      j_2 holder = this.viewModelComponent;
      if (holder != null) {
         // Drops the stored extras once the activity is destroyed.
         holder.a = null;
      }

   }
}
