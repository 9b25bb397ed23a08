/*
 * The Hilt base for the cut-out fragment. It builds the fragment component on first use, wraps the
 * fragment's context and layout inflater in that component's wrapper, and sends default view
 * models through Hilt's factory. Both onAttach overloads share ensureContextWrapper and the
 * injected flag, so whichever runs first creates the wrapper and the component step runs once. The
 * Activity overload also requires a repeated attach to come from the activity the wrapper was
 * built for.
 */
package com.fentavel.mypt.module.home.matting;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Builds its component and context manager lazily, once per fragment instance.
 */
public abstract class Hilt_MattingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the unlocked null check in generatedComponent sees a fully built value.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Guards only the creation of componentManager; once the field is set, reads take no lock.
    */
   public final Object componentLock = new Object();
   public ContextWrapper contextWrapper;
   /**
    * Read from the base context once, when the wrapper is created; getContext checks it when the
    * base context is gone.
    */
   public boolean disableGetContextFix;
   /**
    * Set before the component is fetched, so a second onAttach skips that step even if the first
    * one threw after setting it.
    */
   public boolean injected = false;

   /**
    * The first call creates the wrapper and reads the fix flag together; later calls keep that
    * first wrapper even after a reattach.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Uses super.getContext() because the getContext override below calls this method.
         this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Returns null only while there is no base context and none was recorded.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The fragment's own default factory is passed in as the delegate of Hilt's fragment
      // factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner check keeps two threads from both building one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Runs after super.onAttach so super.getContext() is set when the manager is built.
      this.ensureContextWrapper();
      // Both onAttach overloads can run; the flag limits this step to one pass.
      if (!this.injected) {
         this.injected = true;
         // Only the component and fragment types are checked; nothing is injected.
         MattingFragmentInjector component = (MattingFragmentInjector)this.generatedComponent();
         MattingFragment fragment = (MattingFragment)this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call wraps the inflater in a new context wrapper for this fragment.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean contextMatches;
      // False only when a manager already exists and its activity is not this activity.
      if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         contextMatches = false;
      } else {
         contextMatches = true;
      }

      // Fails with this message when the check fails, for example when one fragment instance is
      // kept across an activity recreation and attached to the new activity.
      dagger.hilt.internal.Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Runs only after the activity check, so a mismatched second attach never reaches the
      // component step.
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         MattingFragmentInjector component = (MattingFragmentInjector)this.generatedComponent();
         MattingFragment fragment = (MattingFragment)this;
         component.getClass();
      }
   }
}
