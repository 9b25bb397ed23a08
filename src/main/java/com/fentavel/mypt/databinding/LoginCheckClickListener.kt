/*
 * On click, starts AccountUtils.login with a HomeFragmentTask for the HomeFragment in value, but
 * only when no user is logged in; otherwise the click does nothing.
 */
package com.fentavel.mypt.databinding

import android.view.View
import com.garvevia.base.util.AccountUtils
import com.fentavel.mypt.module.home.HomeFragment
import com.fentavel.mypt.module.home.HomeFragmentTask

class LoginCheckClickListener : View.OnClickListener {
    @JvmField
    var value: HomeFragment? = null

    override fun onClick(view: View) {
        val fragment = value!!
        if (!AccountUtils.isLoggedIn()) {
            AccountUtils.login(HomeFragmentTask(fragment, 0))
        }
    }
}
