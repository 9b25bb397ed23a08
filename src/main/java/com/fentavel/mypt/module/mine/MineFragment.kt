package com.fentavel.mypt.module.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.callback.CallbackDispatcher
import com.garvevia.base.base.buyvip.BaseBuyVipFragment
import com.garvevia.base.util.ActivityUtils
import com.garvevia.base.util.AccountUtils
import com.fentavel.mypt.R
import com.fentavel.mypt.databinding.FragmentMineBinding
import com.fentavel.mypt.module.mine.vip.BuyVipActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    companion object {
        @JvmField
        val defaultTab = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().page = this

        binding().headerLayout.setOnLeftImageViewClickListener {
            // The click navigates only when the header's icon has an id, because that view is used
            // to look up the NavController.
            if (binding().headerLayout.leftImageView.id != View.NO_ID) {
                binding().headerLayout.leftImageView.findNavController()
                    .navigate(
                        R.id.mineFragment_to_settingFragment, bundleOf(
                            "defaultTab" to defaultTab, "title" to "设置"
                        )
                    )
            }
        }
        AccountUtils.userLiveData().observe(viewLifecycleOwner) {
            CallbackDispatcher(1, this).invoke(it)
        }
    }

    /** Avatar, nickname and login line: signs in a signed-out user; Mine then shows the user. */
    fun onClickLogin(view: View) {
        if (!AccountUtils.isLogin()) {
            AccountUtils.login {}
        }
    }

    /** The VIP card signs in first if needed, then opens the VIP purchase screen. */
    fun onClickVip(view: View) {
        AccountUtils.requireLogin { ActivityUtils.startActivity(this, Intent(requireContext(), BuyVipActivity::class.java), null) }
    }

    /** Account settings: signs in first if needed, then opens the settings. */
    fun accountSetting(view: View) {
        AccountUtils.requireLogin { binding().headerLayout.leftImageView.performClick() }
    }

    /** Feedback: a mail to write, about this app. */
    fun feedback(view: View) {
        sendMail(getString(R.string.app_name))
    }

    /** Contact us: a mail to write. */
    fun contactUs(view: View) {
        sendMail(null)
    }

    /** The user agreement: the app holds one agreement, the privacy agreement. */
    fun userPolicy(view: View) {
        BaseBuyVipFragment.showAgreement(requireContext())
    }

    fun privacyPolicy(view: View) {
        BaseBuyVipFragment.showAgreement(requireContext())
    }

    private fun sendMail(subject: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        try {
            ActivityUtils.startActivity(this, intent, null)
        } catch (e: ActivityNotFoundException) {
            // No mail app: nothing to open.
        }
    }
}
