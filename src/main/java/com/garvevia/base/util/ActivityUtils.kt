/*
 * Starts activities from a fragment or activity, and runs one-shot result requests on the
 * activity's result registry, without a registration made when the fragment is created.
 */
package com.garvevia.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import java.util.UUID

/** Starting screens from a fragment or activity, with or without a result. */
object ActivityUtils {
    @JvmStatic
    fun contextOf(fragment: Fragment): Context = fragment.requireContext()

    /** Launches at any point of the fragment's life; the callback gets the result once. */
    @JvmStatic
    fun <I, O> launchForResult(fragment: Fragment, contract: ActivityResultContract<I, O>, input: I, callback: ActivityResultCallback<O>) {
        // Declared first as null so the callback can refer to the launcher it ends up assigned to.
        var launcher: ActivityResultLauncher<I>? = null
        // A random key for each call keeps concurrent requests from colliding in the registry.
        // Registering without a lifecycle owner is allowed at any time.
        launcher = fragment.requireActivity().activityResultRegistry.register(UUID.randomUUID().toString(), contract) { result ->
            launcher?.unregister()
            callback.onActivityResult(result)
        }
        launcher.launch(input)
    }

    @JvmStatic
    fun startActivity(owner: LifecycleOwner, intent: Intent, options: Bundle?) {
        // An owner that is neither a Fragment nor a Context starts nothing.
        when (owner) {
            is Fragment -> owner.startActivity(intent, options)
            is Context -> owner.startActivity(intent, options)
        }
    }
}
