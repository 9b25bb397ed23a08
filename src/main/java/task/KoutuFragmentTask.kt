/*
 * Runs the step picked by kind when invoked; any kind other than 5 does nothing.
 */
package task

import android.content.Intent
import com.garvevia.base.util.AccountUtils
import com.garvevia.base.util.ActivityUtils
import com.fentavel.mypt.module.koutu.KouTuFragment
import com.fentavel.mypt.module.mine.vip.BuyVipActivity

/**
 * What the KouTu tab runs once the user is signed in (AccountUtils.requireLogin):
 * 5 = a VIP background was tapped by a user without VIP, so the VIP purchase screen opens.
 */
class KoutuFragmentTask(
    private val kind: Int,
    private val fragment: KouTuFragment
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                // The VIP badges follow the signed-in user; a VIP or member user needs no purchase.
                fragment.requireBinding().invalidateAll()
                // Account state is read when the task runs, after sign-in, so the check applies to
                // the signed-in user.
                if (!AccountUtils.isVip() && !AccountUtils.isMember()) {
                    // requireActivity throws IllegalStateException if the fragment is detached by
                    // the time the task runs.
                    ActivityUtils.startActivity(
                        fragment,
                        Intent(fragment.requireActivity(), BuyVipActivity::class.java),
                        null
                    )
                }
            }
        }
    }
}
