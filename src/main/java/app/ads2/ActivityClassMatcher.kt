/*
 * Passes activities and fragments whose exact runtime class is in the given set to one callback as
 * they are created. Fragment checks go through one shared FragmentClassMatcher.
 */
package app.ads2

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.garvevia.base.base.SimpleActivityLifecycleCallbacks
import com.fentavel.mypt.module.home.HomeActionHandler

class ActivityClassMatcher(
    val types: Set<Class<*>>,
    val callback: HomeActionHandler
) : SimpleActivityLifecycleCallbacks(0) {
    val fragmentCallbacks = FragmentClassMatcher(types, callback)
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        // Other activities are neither matched nor watched for fragments.
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.run {
                // Passing true also covers fragments in child fragment managers.
                registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
            }
            // The lookup is by exact class, so subclasses of a listed type don't match.
            if (types.contains(activity::class.java)) {
                callback.invoke(activity)
            }
        }
    }
}
