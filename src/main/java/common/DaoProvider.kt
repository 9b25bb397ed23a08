/*
 * A deferred action in Function0 form, like those AccountUtils runs after sign-in. Kind 6 opens
 * the purchase activity from the fragment; any other kind does nothing.
 */
package common

import android.content.Intent
import com.fentavel.mypt.module.material.MaterialFragment

/**
 * The material tab's deferred actions; kind 6 is what a non-VIP user gets for a VIP material once
 * signed in: the VIP purchase screen.
 */
class DaoProvider(private val kind: Int, private val fragment: MaterialFragment) : Function0<Unit> {
    override fun invoke() {
        if (kind == 6) {
            // requireContext throws if the fragment is detached by the time the action runs.
            val context = fragment.requireContext()
            // setClassName with a Context uses that context's own package for the named activity.
            fragment.startActivity(Intent().setClassName(context, "com.fentavel.mypt.module.mine.vip.BuyVipActivity"))
        }
    }
}
