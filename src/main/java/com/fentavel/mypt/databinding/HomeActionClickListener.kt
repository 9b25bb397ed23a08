/*
 * Sends every click to runWithVipCheck on the HomeFragment in value, with false, null, a
 * BuyVipCallback and a HomeFragmentAction; value must be set first.
 */
package com.fentavel.mypt.databinding

import android.view.View
import com.garvevia.base.base.buyvip.BuyVipCallback
import com.fentavel.mypt.module.home.HomeFragment
import com.fentavel.mypt.module.home.HomeFragmentAction

class HomeActionClickListener : View.OnClickListener {
    @JvmField
    var value: HomeFragment? = null

    override fun onClick(view: View) {
        val fragment = value!!
        fragment.runWithVipCheck(false, null, BuyVipCallback(5), HomeFragmentAction(fragment, 4))
    }
}
