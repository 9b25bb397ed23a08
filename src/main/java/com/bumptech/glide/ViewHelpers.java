/*
 * Static helpers for fragments and image views: a null-safe emptiness check, a Glide load with a
 * placeholder, and an intent that opens the material editor inside the generic fragment host
 * activity.
 */
package com.bumptech.glide;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/** App helpers: a string check, loading an image into a view and opening the material editor. */
public final class ViewHelpers {

    private ViewHelpers() {
    }

    /** True when s has at least one character. */
    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /** Loads a path, content URI, resource id or drawable into the view. */
    public static void loadImage(ImageView view, Object model, Drawable placeholder) {
        // Glide.with(view) ties the request to the lifecycle of the fragment or activity holding
        // the view, so the load stops with it.
        Glide.with(view).load(model).placeholder(placeholder).into(view);
    }

    /** Opens the material editor (MaterialEditFragment) on the drawable resId. */
    public static void openMaterialEditor(Fragment fragment, int resId) {
        // The host activity and the editor fragment are named by strings, not classes, so renaming
        // or moving either one breaks this only at run time.
        Intent intent = new Intent().setClassName(fragment.requireContext(), "com.garvevia.base.base.FragmentAttachActivity");
        intent.putExtra("fragmentClass", "com.fentavel.mypt.module.material.edit.MaterialEditFragment");
        intent.putExtra("materialResId", resId);
        fragment.startActivity(intent);
    }
}
