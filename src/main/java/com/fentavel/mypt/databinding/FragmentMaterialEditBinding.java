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

import com.fentavel.mypt.module.material.edit.MaterialEditFragment;
import com.fentavel.mypt.module.material.edit.MaterialEditViewModel;
import com.fentavel.mypt.util.CollageView;

import app.di.LayoutIds;

public abstract class FragmentMaterialEditBinding extends ViewDataBinding {

    /**
     * Both bindable fields are written only through the abstract setters and are returned
     * unchanged by the getters.
     */
    @Bindable
    protected MaterialEditFragment mPage;
    @Bindable
    protected MaterialEditViewModel mViewModel;
    @NonNull
    public final CollageView collageView;
    @NonNull
    public final RecyclerView rvMaterialThumb;

    /**
     * Receives the two views after they have been found in the inflated tree; the local field
     * count is passed straight through to the base class.
     */
    public FragmentMaterialEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CollageView collageView
        , RecyclerView rvMaterialThumb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collageView = collageView;
        this.rvMaterialThumb = rvMaterialThumb;
    }








    @NonNull
    public static FragmentMaterialEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMaterialEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed through, so the inflated layout can be attached
        // to root right away.
        return ViewDataBinding.<FragmentMaterialEditBinding>inflateInternal(inflater,
            LayoutIds.fragment_material_edit,root,attachToRoot,component);
    }

    @NonNull
    public static FragmentMaterialEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMaterialEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated without a parent and is not
        // attached.
        return ViewDataBinding.<FragmentMaterialEditBinding>inflateInternal(inflater,
            LayoutIds.fragment_material_edit,null,false,component);
    }

    public static FragmentMaterialEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMaterialEditBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that already holds this layout, looked up by fragment_material_edit, and
        // casts the result to this type.
        return (FragmentMaterialEditBinding)bind(component, view, LayoutIds.fragment_material_edit);
    }

    /**
     * Implemented by the concrete binding, which stores the page in mPage.
     */
    public abstract void setPage(@Nullable MaterialEditFragment Page);
    @Nullable
    public MaterialEditFragment getPage() {
        return mPage;
    }
    /**
     * Implemented by the concrete binding, which stores the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable MaterialEditViewModel ViewModel);
    @Nullable
    public MaterialEditViewModel getViewModel() {
        return mViewModel;
    }
}
