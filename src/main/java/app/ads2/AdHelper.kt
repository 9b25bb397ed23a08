/*
 * Declares the ad operations the app calls: setup and release, the splash flow, banners placed in
 * a given ViewGroup, interstitials, and rewarded ads whose callback receives a Boolean. Through
 * AdConfig it also inherits showSplashAd. Most calls take a LifecycleOwner and a keyName, so each
 * placement is named by key and scoped to a lifecycle.
 */
package app.ads2

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.BaseContext
import com.garvevia.base.base.BaseSplashActivity
import com.fentavel.mypt.App
import com.fentavel.mypt.module.home.HomeActionHandler

/** Ad facade: the app asks it for every ad by key. */
interface AdHelper : ads.AdConfig {
    fun initAds(context: BaseContext, adAppId: String)

    fun release()

    fun finishSplash(baseSplashActivity: BaseSplashActivity)

    fun showBannerAd(lifecycleOwner: LifecycleOwner, keyName: String, group: ViewGroup)

    fun showInterstitialAd(lifecycleOwner: LifecycleOwner, keyName: String)

    fun showRewardAd(lifecycleOwner: LifecycleOwner, keyName: String, function: (Boolean) -> Unit)

    fun onSplashComplete(baseSplashActivity: BaseSplashActivity)

    fun registerActivityCallbacks(app: App, list: Set<Class<*>>, matchCallback: HomeActionHandler)

    /** Binds the ad under keyName to the owner's lifecycle. */
    fun register(owner: LifecycleOwner, keyName: String)

    /**
     * The group is nullable, so a key can be unregistered without a container.
     */
    fun unregister(owner: LifecycleOwner, keyName: String, group: ViewGroup?)
}
