/*
 * Implements AdHelper without any ads. Banner, interstitial and registration calls do nothing,
 * reward requests report success at once, and the splash flow goes straight to finishing or to the
 * app's views. It still installs the activity and fragment class matcher, so match callbacks work
 * without an ad backend.
 */
package app.ads2

import android.app.Activity
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.garvevia.base.base.BaseContext
import com.garvevia.base.base.BaseSplashActivity
import com.fentavel.mypt.App
import com.fentavel.mypt.module.home.HomeActionHandler

class StubAdHelper : AdHelper {
    override fun initAds(context: BaseContext, adAppId: String) {
    }

    override fun release() {
    }

    override fun finishSplash(baseSplashActivity: BaseSplashActivity) {
        baseSplashActivity.finish()
    }

    override fun showBannerAd(
        lifecycleOwner: LifecycleOwner,
        keyName: String,
        group: ViewGroup
    ) {
    }

    override fun showInterstitialAd(lifecycleOwner: LifecycleOwner, keyName: String) {
    }

    override fun showRewardAd(
        lifecycleOwner: LifecycleOwner,
        keyName: String,
        function: (Boolean) -> Unit
    ) {
        // Always reports the reward as earned, so callers go on as if the ad had been watched.
        function(true)
    }

    override fun onSplashComplete(baseSplashActivity: BaseSplashActivity) {
        baseSplashActivity.initViews()
    }

    override fun showSplashAd(activity: Activity) {
        // No splash ad to show: an ad-only launch closes, a normal launch goes on.
        val splash = activity as BaseSplashActivity
        if (splash.intent.action == BaseSplashActivity.splashAdAction) {
            finishSplash(splash)
        } else {
            onSplashComplete(splash)
        }
    }

    override fun register(owner: LifecycleOwner, keyName: String) {
    }

    override fun unregister(owner: LifecycleOwner, keyName: String, group: ViewGroup?) {
    }

    override fun registerActivityCallbacks(
        app: App,
        list: Set<Class<*>>,
        matchCallback: HomeActionHandler
    ) {
        // Registered on the application, so it only sees activities created after this call.
        app.registerActivityLifecycleCallbacks(ActivityClassMatcher(list, matchCallback))
    }
}
