package com.garvevia.base.base

/** The normal start: the splash ad, which then hands on to the splash's initViews. */
class SplashStartLambda(private val activity: BaseSplashActivity) {
    suspend fun invoke() {
        activity.iAdConfig.showSplashAd(activity)
    }
}
