/*
 * Callbacks that Home hands to other code, with the step fixed by kind at construction.
 * HomeFragment passes kind 2 to AccountUtils.requestVip, so the purchase screen opens only after
 * the account has been checked again.
 */
package com.fentavel.mypt.module.home

import android.content.Intent
import com.fentavel.mypt.module.home.photoalbum.PhotoAlbumFragment
import com.fentavel.mypt.module.mine.vip.BuyVipActivity
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.AccountUtils
import com.garvevia.base.util.ActivityUtils

/**
 * Home's follow-up steps (by kind): 0 = shows the signed-in user; 1 = opens the album of saved
 * works; 2 = asks a user who is not VIP to buy VIP.
 */
class HomeFragmentTask(
    private val fragment: HomeFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // invalidateAll marks every binding expression dirty, and executePendingBindings
                // evaluates them at once, so views that read the account show the new user without
                // waiting for the next frame.
                fragment.requireBinding().invalidateAll()
                fragment.requireBinding().executePendingBindings()
            }

            1 -> {
                val intent = Intent(ActivityUtils.contextOf(fragment), FragmentAttachActivity::class.java)
                intent.putExtra("fragmentClass", PhotoAlbumFragment::class.java.name)
                ActivityUtils.startActivity(fragment, intent, null)
            }

            else -> {
                // Signing in may have brought a VIP user, who needs no purchase.
                fragment.requireBinding().invalidateAll()
                // Any kind other than 0 and 1 runs this branch, and either VIP or a membership
                // skips BuyVipActivity.
                if (!AccountUtils.isVip() && !AccountUtils.isMember()) {
                    ActivityUtils.startActivity(fragment, Intent(ActivityUtils.contextOf(fragment), BuyVipActivity::class.java), null)
                }
            }
        }
    }
}
