/*
 * Sends each tap, with its view, to contactUs on the MineFragment in value; a tap while value is
 * null throws.
 */
package com.fentavel.mypt.databinding

import android.view.View
import com.fentavel.mypt.module.mine.MineFragment

/** Mine's binding listener: a tap calls the page's contactUs. */
class ContactUsClickListener : View.OnClickListener {
    @JvmField
    var value: MineFragment? = null

    override fun onClick(view: View) {
        value!!.contactUs(view)
    }
}
