/*
 * Reads through the global BaseApp instance, so it throws until adConfig has been set.
 */
package com.garvevia.base.base

import ads.AdConfig

/** App-wide settings the pages read. */
object AppConfig {
    @JvmStatic
    val adConfig: AdConfig get() = BaseApp.application.adConfig
}
