/*
 * Declares the binding for the fragment_material_crop layout, exposing its cropView and a bindable
 * MaterialCropFragment page. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * overloads fill in DataBindingUtil's default component. A concrete subclass supplies setPage,
 * while getPage only returns the stored field.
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

import com.fentavel.mypt.module.material.crop.CropImageView;
import com.fentavel.mypt.module.material.crop.MaterialCropFragment;

import app.di.LayoutIds;

public abstract class FragmentMaterialCropBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setPage and returned unchanged by getPage.
     */
    @Bindable
    protected MaterialCropFragment mPage;
    @NonNull
    public final CropImageView cropView;

    /**
     * Receives cropView after it has been found in the inflated tree and keeps it as a final
     * field.
     */
    public FragmentMaterialCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CropImageView cropView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropView = cropView;
    }








    @NonNull
    public static FragmentMaterialCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMaterialCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed through, so the layout can be attached to root
        // right away.
        return ViewDataBinding.<FragmentMaterialCropBinding>inflateInternal(inflater,
            LayoutIds.fragment_material_crop,root,attachToRoot,component);
    }

    @NonNull
    public static FragmentMaterialCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMaterialCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated without a parent and is not
        // attached.
        return ViewDataBinding.<FragmentMaterialCropBinding>inflateInternal(inflater,
            LayoutIds.fragment_material_crop,null,false,component);
    }

    public static FragmentMaterialCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMaterialCropBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that already holds this layout, looked up by fragment_material_crop, and
        // casts the result to this type.
        return (FragmentMaterialCropBinding)bind(component, view, LayoutIds.fragment_material_crop);
    }

    /**
     * Implemented by the concrete binding, which stores the page in mPage.
     */
    public abstract void setPage(@Nullable MaterialCropFragment Page);
    @Nullable
    public MaterialCropFragment getPage() {
        return mPage;
    }
}
