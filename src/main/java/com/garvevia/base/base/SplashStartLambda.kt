/*
 * Both steps run in order in one coroutine; the ad starts after load returns, whether the load
 * succeeded or failed.
 */
package com.garvevia.base.base

/** The normal start: the app settings from the backend, then the splash ad, which hands on to initViews. */
class SplashStartLambda(private val activity: BaseSplashActivity) {
    suspend fun invoke() {
        activity.config.load()
        activity.iAdConfig.showSplashAd(activity)
    }
}
