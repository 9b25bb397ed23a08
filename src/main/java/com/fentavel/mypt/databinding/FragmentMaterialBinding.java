/*
 * Declares the material tab's binding. It has a public rvMaterial grid set once in the
 * constructor, protected page and viewModel fields whose abstract setters a concrete binding
 * implements, and static factories. Every inflate and bind overload ends in ViewDataBinding with
 * LayoutIds.fragment_material; the shorter ones supply the default DataBindingUtil component, and
 * one inflates detached with no parent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.mypt.module.material.MaterialFragment;
import com.fentavel.mypt.module.material.MaterialViewModel;

import app.di.LayoutIds;

/** Base binding for the material tab: the grid and the page and viewModel variables. */
public abstract class FragmentMaterialBinding extends ViewDataBinding {

    @Bindable
    protected MaterialFragment mPage;
    @Bindable
    protected MaterialViewModel mViewModel;
    /**
     * Final and non-null, so it stays the same view for the binding's lifetime and callers can
     * hold it after inflating.
     */
    @NonNull
    public final RecyclerView rvMaterial;

    public FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvMaterial
    ) {
        // The observed-field count is passed up unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMaterial = rvMaterial;
    }

    @NonNull
    public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater,
            LayoutIds.fragment_material, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the two-argument overload uses a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater,
            LayoutIds.fragment_material, null, false, component);
    }

    public static FragmentMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated fragment_material view by its layout id and casts the result
        // to this type.
        return (FragmentMaterialBinding) bind(component, view, LayoutIds.fragment_material);
    }

    /**
     * Implemented by the concrete binding; getPage only returns the stored field, which is null
     * until something sets it.
     */
    public abstract void setPage(@Nullable MaterialFragment Page);

    @Nullable
    public MaterialFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable MaterialViewModel ViewModel);

    @Nullable
    public MaterialViewModel getViewModel() {
        return mViewModel;
    }
}
