/*
 * Connects a screen built on BaseBuyVipFragment to the activity component. The constructor
 * registers inject to run once a context is available. inject reads the component through
 * componentManager and stores an Alipay plugin on the BuyVipActivity subclass. onCreate fetches
 * the saved-state holder from the same manager, and onDestroy clears it. The manager is created
 * lazily under componentLock and cached in a volatile field.
 */
package com.fentavel.mypt.module.mine.vip;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.buyvip.BaseBuyVipFragment;
import com.garvevia.base.base.buyvip.PageClickListener;
import com.garvevia.commonbase.plugin.pay.PayPlugin;

import java.util.Optional;

import app.di.ActivityComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of BuyVipActivity: builds its activity component lazily and once, injects the Alipay
 * plugin when the context is available, and makes the view models through Hilt's factory.
 */
public abstract class Hilt_BuyVipActivity<B extends ViewDataBinding, VM extends PageClickListener> extends BaseBuyVipFragment<B, VM> implements GeneratedComponentManager<Object> {
   public volatile ActivityComponentManager activityComponentCache;
   public final Object componentLock = new Object();
   /**
    * Makes inject a one-time step, even if the listener runs again.
    */
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_BuyVipActivity() {
      this.addOnContextAvailableListener(context -> inject());
   }

   /** Once: the Alipay plugin from the singleton component. */
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         // This cast and the one below hold only when this object is a BuyVipActivity and its
         // component is an ActivityComponentImpl.
         ActivityComponentImpl component = (ActivityComponentImpl) this.generatedComponent();
         ((BuyVipActivity) this).aliPayPlugin = Optional.of((PayPlugin) component.singletonImpl.getAlipayPay().get());
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked: the volatile read skips the lock once the cache is set, and the locked
      // re-check keeps it to one manager.
      if (this.activityComponentCache == null) {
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
      // The holder is fetched only when the application provides components; otherwise
      // savedStateHandleHolder stays null and onDestroy skips the clear.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder is given this screen's default view-model creation extras.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         // Cleared only after super.onDestroy has run.
         holder.clear();
      }
   }
}
