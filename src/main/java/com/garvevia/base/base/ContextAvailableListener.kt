/*
 * Runs when the main activity's context becomes available: the first time, it sets the injected
 * flag and builds the generated component. The kind passed in is stored but not consulted.
 */
package com.garvevia.base.base

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.fentavel.mypt.module.main.Hilt_MainActivity

/**
 * Kind 4 is the Hilt activity's inject hook: once, it builds the activity component (MainActivity has no
 * injected fields).
 */
class ContextAvailableListener(private val target: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // Any target that is not this activity type fails here with ClassCastException.
        val activity = target as Hilt_MainActivity<*>
        // The flag makes any later context callback on the same activity build nothing more.
        if (!activity.injected) {
            activity.injected = true
            activity.generatedComponent()
        }
    }
}
