/*
 * Runs the main screen's four-tab bar. Each radio button maps to a tagged fragment that is created
 * once and then hidden or shown instead of replaced. On a tab switch, every added fragment is
 * hidden, the others are capped at STARTED and the chosen one at RESUMED, and then an interstitial
 * ad is shown. A flag set on stop makes later starts show a return ad.
 */
package com.fentavel.mypt.module.main

import android.os.Bundle
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.AppHelpers
import com.fentavel.mypt.R
import com.fentavel.mypt.databinding.ActivityMainBinding
import com.fentavel.mypt.module.home.HomeFragment
import com.fentavel.mypt.module.koutu.KouTuFragment
import com.fentavel.mypt.module.material.MaterialFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(),
    RadioGroup.OnCheckedChangeListener {
    private var pendingReturnAd: Boolean = false

    companion object {
        private const val defaultTab = 0
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Each case pairs a tag with a factory lambda, so a fragment is built only when none with
        // that tag exists; an unknown id returns before any transaction starts.
        val (tag, fragmentFactory) = when (checkedId) {
            R.id.radio_1 -> "HomeFragment" to { HomeFragment() }
            R.id.radio_2 -> "MaterialFragment" to { MaterialFragment() }
            R.id.radio_3 -> "KouTuFragment" to { KouTuFragment() }
            R.id.radio_4 -> "MineFragment" to { NavHostFragment.create(R.xml.nav_mine) }
            else -> null
        } ?: return

        val transaction = supportFragmentManager.beginTransaction()
        val containerId = R.id.attach_layout

        var fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = fragmentFactory.invoke()
        }
        // Hiding the chosen fragment too is harmless, because show below undoes it within the same
        // transaction.
        for (other in supportFragmentManager.fragments) {
            transaction.hide(other)
            // fragment 活动当前 tab，设置状态为 RESUMED，非活动设置状态为 STARTED
            if (other != fragment) {
                transaction.setMaxLifecycle(other, Lifecycle.State.STARTED)
            }
        }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(containerId, fragment, tag)
        }
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        transaction.commitAllowingStateLoss()
        AppHelpers.app().adManager().showInterstitialAd(this, "inter_ad_tab")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireBinding().radioGroup.setOnCheckedChangeListener(this)
        // Checking radio 1 fires onCheckedChanged, which adds the home fragment, so the listener
        // has to be set first.
        requireBinding().radio1.isChecked = true
    }

    override fun onStart() {
        super.onStart()

        if (pendingReturnAd) {
            AppHelpers.app().adManager().showInterstitialAd(this, "return_inter")
        }
    }

    override fun onStop() {
        super.onStop()

        // Never cleared, so the first onStart skips the return ad and every start after a stop
        // shows it.
        pendingReturnAd = true
    }
}
