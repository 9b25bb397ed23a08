package com.garvevia.base.util

import android.view.View

/** Binding adapters the data-binding layouts call. */
object ViewUtils {
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setVisibility(visibility: Int, view: View) {
        view.visibility = visibility
    }
}
