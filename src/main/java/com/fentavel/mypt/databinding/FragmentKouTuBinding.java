/*
 * Declares the KouTu tab's binding. It has the protected page and viewModel fields that the
 * concrete binding fills through its setters and the getters read back, plus static factories that
 * inflate or bind fragment_kou_tu. Unlike the home and material bindings it exposes no view
 * fields, so the grid is reached only through the bound variables.
 */
package com.fentavel.mypt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavel.mypt.module.koutu.KouTuFragment;
import com.fentavel.mypt.module.koutu.KouTuViewModel;

import app.di.LayoutIds;

/**
 * Base binding for the KouTu tab (fragment_kou_tu): a grid of the backgrounds, with the page and
 * viewModel variables.
 */
public abstract class FragmentKouTuBinding extends ViewDataBinding {
    @Bindable
    protected KouTuFragment mPage;
    @Bindable
    protected KouTuViewModel mViewModel;

    /**
     * Passes the observed-field count up unchanged; FragmentKouTuBindingImpl passes 0.
     */
    public FragmentKouTuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPage(@Nullable KouTuFragment page);

    @Nullable
    public KouTuFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable KouTuViewModel viewModel);

    @Nullable
    public KouTuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentKouTuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKouTuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKouTuBinding>inflateInternal(inflater,
            LayoutIds.fragment_kou_tu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKouTuBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the caller must add the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKouTuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses the fragment_kou_tu layout id so the matching binding is built.
        return ViewDataBinding.<FragmentKouTuBinding>inflateInternal(inflater,
            LayoutIds.fragment_kou_tu, null, false, component);
    }

    public static FragmentKouTuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKouTuBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_kou_tu and casts the result to this type.
        return (FragmentKouTuBinding) bind(component, view, LayoutIds.fragment_kou_tu);
    }
}
