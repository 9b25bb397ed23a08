/*
 * Declares the binding for the fragment_matting layout, exposing a PhotoEditorView and two
 * RecyclerViews along with a bindable MattingFragment page and MattingViewModel. Each static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and the shorter overloads supply DataBindingUtil's default component. The
 * concrete subclass implements both setters, while the getters only return the stored fields.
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

import com.fentavel.mypt.module.home.matting.MattingFragment;
import com.fentavel.mypt.module.home.matting.MattingViewModel;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import app.di.LayoutIds;

public abstract class FragmentMattingBinding extends ViewDataBinding {

    /**
     * Both bindable fields are written only through the abstract setters and are returned
     * unchanged by the getters.
     */
    @Bindable
    protected MattingFragment mPage;
    @Bindable
    protected MattingViewModel mViewModel;
    @NonNull
    public final PhotoEditorView photoEditor;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final RecyclerView rvTitle;

    /**
     * Receives the three views after they have been found in the inflated tree and keeps them as
     * final fields; the local field count is passed straight through to the base class.
     */
    public FragmentMattingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhotoEditorView photoEditor
        , RecyclerView rvImage
        , RecyclerView rvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoEditor = photoEditor;
        this.rvImage = rvImage;
        this.rvTitle = rvTitle;
    }








    @NonNull
    public static FragmentMattingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMattingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed through, so the inflated layout can be attached
        // to root right away.
        return ViewDataBinding.<FragmentMattingBinding>inflateInternal(inflater,
            LayoutIds.fragment_matting,root,attachToRoot,component);
    }

    @NonNull
    public static FragmentMattingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMattingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated without a parent and is not
        // attached.
        return ViewDataBinding.<FragmentMattingBinding>inflateInternal(inflater,
            LayoutIds.fragment_matting,null,false,component);
    }

    public static FragmentMattingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMattingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that already holds this layout, looked up by fragment_matting, and casts
        // the result to this type.
        return (FragmentMattingBinding)bind(component, view, LayoutIds.fragment_matting);
    }

    /**
     * Implemented by the concrete binding, which stores the page in mPage.
     */
    public abstract void setPage(@Nullable MattingFragment Page);
    @Nullable
    public MattingFragment getPage() {
        return mPage;
    }
    /**
     * Implemented by the concrete binding, which stores the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable MattingViewModel ViewModel);
    @Nullable
    public MattingViewModel getViewModel() {
        return mViewModel;
    }
}
