/*
 * VIP purchase screen that supplies its BuyVipViewModel and payment views to the generated Hilt
 * base class through overridden members. onViewCreated sets up the status bar and makes the
 * header's back icon close the screen. It switches the top user block from the logo to the avatar
 * and name. It then passes each change of the signed-in user both to this screen and to that
 * block.
 */
package com.fentavel.mypt.module.mine.vip

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.viewModels
import app.callback.CallbackDispatcher
import com.garvevia.base.base.buyvip.BuyVipViewModel
import com.garvevia.base.util.AccountUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.fentavel.mypt.databinding.ActivityBuyVipBinding
import dagger.hilt.android.AndroidEntryPoint
import statusbar.WindowStyleHelper

@AndroidEntryPoint
class BuyVipActivity :
    Hilt_BuyVipActivity<ActivityBuyVipBinding, BuyVipViewModel>() {
    /**
     * The viewModels() delegate creates the view model lazily on first access.
     */
    override val viewModel: BuyVipViewModel by viewModels()

    /**
     * Each view getter below looks the view up through binding() on every read rather than storing
     * it.
     */
    override val aliPay: CheckedTextView
        get() = binding().aliPay
    override val wechatPay: QMUIRoundLinearLayout
        get() = binding().wechatPay
    override val agreement: CheckedTextView
        get() = binding().payAgreement
    override val checkVip: TextView
        get() = binding().checkVip
    override val payNow: ConstraintLayout
        get() = binding().payNow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowStyleHelper.initStatusBar(requireActivity())
        val activity: Activity? = requireActivity()
        if (activity != null) {
            // Status bar font mode depends on the type detected by initStatusBar
            when (WindowStyleHelper.statusBarType) {
                // A statusBarType other than 2, 3 or 4 matches no branch and leaves the font mode
                // unchanged; every branch passes false.
                2 -> WindowStyleHelper.setDarkFontModeTwo(activity.window, false)
                3 -> WindowStyleHelper.setDarkFontModeThree(activity.window, false)
                4 -> WindowStyleHelper.setDarkFontModeFour(activity.window, false)
            }
        }
        binding().headerLayout.setOnLeftImageViewClickListener { finish() }
        // Logo hidden, avatar and name shown, with fixed text colours for the name and the VIP
        // time line.
        binding().topUserLayout.logo.visibility = View.GONE
        binding().topUserLayout.userAvatar.visibility = View.VISIBLE
        binding().topUserLayout.userName.visibility = View.VISIBLE
        binding().topUserLayout.userName.setTextColor(Color.WHITE)
        binding().topUserLayout.userVipTime.setTextColor(Color.parseColor("#737373"))
        // Tied to viewLifecycleOwner, so updates stop with the view; each user value goes first to
        // this screen, then to the top user layout.
        AccountUtils.userLiveData().observe(viewLifecycleOwner) {
            CallbackDispatcher(8, this).invoke(it)
            CallbackDispatcher(9, binding().topUserLayout).invoke(it)
        }
    }
}
