package com.bumptech.glide;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/** App helpers R8 merged under Glide's package (gaps-material B.5). */
public final class f_2 {

    private f_2() {
    }

    /** True when s has at least one character. */
    public static boolean e(String s) {
        return s != null && !s.isEmpty();
    }

    /** Loads a path, content URI, resource id or drawable into the view. */
    public static void j(ImageView view, Object model, Drawable placeholder) {
        Glide.with(view).load(model).placeholder(placeholder).into(view);
    }

    /** Opens the material editor (MaterialEditFragment) on the drawable resId. */
    public static void k(Fragment fragment, int resId) {
        Intent intent = new Intent().setClassName(fragment.requireContext(), "com.garvevia.base.base.FragmentAttachActivity");
        intent.putExtra("fragmentClass", "com.fentavel.mypt.module.material.edit.MaterialEditFragment");
        intent.putExtra("materialResId", resId);
        fragment.startActivity(intent);
    }
}
