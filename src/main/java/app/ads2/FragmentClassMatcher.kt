/*
 * Calls the callback for each created fragment whose exact class is in the set; subclasses of
 * listed types don't match, and the callback receives the fragment itself.
 */
package app.ads2

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.fentavel.mypt.module.home.HomeActionHandler

class FragmentClassMatcher(
    val types: Set<Class<*>>,
    val callback: HomeActionHandler
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
        super.onFragmentCreated(fm, fragment, savedInstanceState)
        if (types.contains(fragment::class.java)) {
            callback.invoke(fragment)
        }
    }
}
