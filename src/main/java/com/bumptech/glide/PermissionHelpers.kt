/*
 * Requests Android runtime permissions through the Activity Result registry, so no launcher has to
 * be registered when the activity is created. It also provides a shared no-op item callback.
 * Permissions already granted are filtered out first; only the missing ones are requested, and the
 * outcome arrives through exactly one of the two callbacks.
 */
package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garvevia.base.base.ActionCallback
import java.util.UUID

/** App helpers: runtime permissions and the empty item callback. */
object PermissionHelpers {
    /** The item callback that does nothing. */
    @JvmField
    val EMPTY_CALLBACK: ActionCallback = object : ActionCallback {
        override fun onClick(root: View, v: View, item: Any?, position: Int) {}
    }

    /**
     * Asks for permissions: onGranted(granted, true) when all are held, else onDenied(denied, never), where
     * never means the system will not ask again.
     */
    @JvmStatic
    fun requestPermissions(
        context: Context,
        permissions: List<String>,
        onGranted: (List<String>, Boolean) -> Unit,
        onDenied: (List<String>, Boolean) -> Unit
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            // Nothing is shown when every permission is already held, and onGranted runs before
            // this method returns.
            onGranted(permissions, true)
            return
        }
        // Walks the ContextWrapper layers to the Activity; the cast throws if that Activity is not
        // a ComponentActivity.
        val activity = activityOf(context) as ComponentActivity
        val registry = activity.activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // A key-based register call without a lifecycle owner can be made at any point in the
        // activity's life, unlike registerForActivityResult, which must run before STARTED.
        launcher = registry.register(UUID.randomUUID().toString(), ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // Permissions that were already held are absent from the result, and an absent key
            // gives null rather than false. For example, with [A, B] where A was already held and
            // the user refuses B, denied is [B].
            val denied = permissions.filter { result[it] == false }
            if (denied.isEmpty()) {
                onGranted(permissions, true)
            } else {
                // never is true only when none of the denied permissions would show a rationale.
                onDenied(denied, denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun activityOf(context: Context): Activity {
        var current = context
        while (current !is Activity) {
            // Throws ClassCastException if the chain reaches a context that is neither an Activity
            // nor a ContextWrapper.
            current = (current as ContextWrapper).baseContext
        }
        return current
    }
}
