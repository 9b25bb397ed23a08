/*
 * Stand-in for the GroMore ad mediation SDK's helper. It shows no ad: the splash goes on at once and a
 * reward is granted at once, as StubAdHelper does. It keeps the keys it was asked for, in order.
 */
package com.garvevia.ad.gromore

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads2.AdHelper
import app.ads2.StubAdHelper

class GroMoreAdHelper : AdHelper by StubAdHelper() {
    /** Every key asked for: interstitials, rewards, banners and registrations. */
    val requestedKeys = mutableListOf<String>()

    override fun showInterstitialAd(lifecycleOwner: LifecycleOwner, keyName: String) {
        requestedKeys += keyName
    }

    override fun showRewardAd(lifecycleOwner: LifecycleOwner, keyName: String, function: (Boolean) -> Unit) {
        requestedKeys += keyName
        function(true)
    }

    override fun showBannerAd(lifecycleOwner: LifecycleOwner, keyName: String, group: ViewGroup) {
        requestedKeys += keyName
    }

    override fun register(owner: LifecycleOwner, keyName: String) {
        requestedKeys += keyName
    }
}
