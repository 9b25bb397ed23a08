/*
 * Declares the binding for the fragment_material_preview layout, which exposes no views, only a
 * bindable PhotoBean item and a MaterialPreviewFragment page. Each static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * shorter overloads supply DataBindingUtil's default component. The concrete subclass implements
 * setItem and setPage, while the getters only return the stored fields.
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

import com.fentavel.mypt.data.db.entity.PhotoBean;
import com.fentavel.mypt.module.material.preview.MaterialPreviewFragment;

import app.di.LayoutIds;

public abstract class FragmentMaterialPreviewBinding extends ViewDataBinding {

    /**
     * Written only by setItem in the subclass and returned unchanged by getItem.
     */
    @Bindable
    protected PhotoBean mItem;
    @Bindable
    protected MaterialPreviewFragment mPage;

    /**
     * Takes no views, because this binding exposes none of the layout's children as fields.
     */
    public FragmentMaterialPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }





    @NonNull
    public static FragmentMaterialPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMaterialPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed through, so the inflated layout can be attached
        // to root right away.
        return ViewDataBinding.<FragmentMaterialPreviewBinding>inflateInternal(inflater,
            LayoutIds.fragment_material_preview,root,attachToRoot,component);
    }

    @NonNull
    public static FragmentMaterialPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMaterialPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated without a parent and is not
        // attached.
        return ViewDataBinding.<FragmentMaterialPreviewBinding>inflateInternal(inflater,
            LayoutIds.fragment_material_preview,null,false,component);
    }

    public static FragmentMaterialPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMaterialPreviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that already holds this layout, looked up by fragment_material_preview, and
        // casts the result to this type.
        return (FragmentMaterialPreviewBinding)bind(component, view, LayoutIds.fragment_material_preview);
    }

    /**
     * Implemented by the concrete binding, which stores the item in mItem.
     */
    public abstract void setItem(@Nullable PhotoBean Item);
    @Nullable
    public PhotoBean getItem() {
        return mItem;
    }
    /**
     * Implemented by the concrete binding, which stores the page in mPage.
     */
    public abstract void setPage(@Nullable MaterialPreviewFragment Page);
    @Nullable
    public MaterialPreviewFragment getPage() {
        return mPage;
    }
}
