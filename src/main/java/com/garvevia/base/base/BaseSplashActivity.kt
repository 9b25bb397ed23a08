/*
 * Decides where the app goes when the splash screen starts, based on a stored agreement flag.
 * Without the flag, a privacy-agreement step runs in a coroutine. With it, an intent carrying the
 * ad action only shows the splash ad, and any other launch runs the start-up step. Subclasses
 * supply the layout, permissions, views, ad container and menu handling.
 */
package com.garvevia.base.base

import ads.IAdConfig
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.config.AppConfig
import com.garvevia.base.data.net.NetService
import kotlinx.coroutines.launch
import prefs.PrefsHelper
import ui.WindowStyleHelper

abstract class BaseSplashActivity : BaseActivity() {

    companion object {
        // Intent action used when the splash screen is opened only to show an ad
        @JvmField
        val splashAdAction =
            com.bumptech.glide.AppHelpers.app().packageName + ".bg_splash_ad"
    }

    abstract val layoutId: Int
    abstract val permissions: Array<String>
    abstract fun initViews()
    abstract val container: ViewGroup

    abstract fun onMenuItemSelected(value: Int): Boolean

    lateinit var config: AppConfig

    lateinit var netService: NetService

    /**
     * Must be assigned before onCreate reaches the ad branch, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var iAdConfig: IAdConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowStyleHelper.apply(this)
        setContentView(layoutId)
        val spf = PrefsHelper.getPreferences(this)

        // A missing key reads as false, so a first launch always goes to the agreement step,
        // whatever the intent action.
        if (spf.getBoolean("READ_AND_AGREE",false)) {
            if (intent.action == splashAdAction) {
                iAdConfig.showSplashAd(this)
            } else {
                lifecycleScope.launch {
                    SplashStartLambda(this@BaseSplashActivity).invoke()
                }
            }
        } else {
            lifecycleScope.launch {
                PrivacyAgreementLambda(this@BaseSplashActivity).invoke()
            }
        }
    }
}
