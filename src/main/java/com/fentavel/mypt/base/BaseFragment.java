/*
 * Adds Hilt's fragment plumbing to the base library's data-binding fragment, so pages get a
 * fragment component, a Hilt-aware context and Hilt's view-model factory. On attach it wraps the
 * host context once and builds the component once. getContext and the layout inflater hand out
 * wrappers so that lookups through them can reach the component.
 */
package com.fentavel.mypt.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fentavel.mypt.module.material.edit.MaterialEditFragment;
import com.fentavel.mypt.module.material.edit.MaterialEditFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The app module's page base: the base library's BaseFragment (binding, goBack) with the part Hilt's
 * Gradle plugin would put under an @AndroidEntryPoint fragment that names no Hilt_ base: the fragment
 * component, its context wrapper and Hilt's view-model factory.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends com.garvevia.base.base.BaseFragment<T>
        implements GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    /**
     * Keeps inject to a single run: Fragment.onAttach(Context) also calls onAttach(Activity) when
     * there is a host activity, so both overloads fire on one attach.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        // Created once per fragment instance; a later attach reuses the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, and after detach while the fix is on, this returns null like a plain
        // fragment. With the fix disabled, a detached fragment keeps returning its earlier
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and hands any others to the default factory
        // passed here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids taking the lock once the manager exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Must run after attach, because the manager derives the component from the host activity.
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity would still hold the old wrapper, so this
        // throws instead of using the old activity's component.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    /** Nothing is injected into these pages; the component is built and checked against the page's marker. */
    private void inject() {
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // The cast throws ClassCastException if the component lacks the injector interface.
            // Only MaterialEditFragment is checked this way; for other pages the component is just
            // built.
            if (this instanceof MaterialEditFragment) {
                ((MaterialEditFragmentInjector) component).getClass();
            }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this page get a wrapped context that leads back to the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
