/*
 * Publishes itself as a global as soon as it is constructed, then in onCreate hands whichever
 * login plugins were set to AccountUtils. adConfig and both plugin fields must be assigned before
 * onCreate reads them; a plugin still empty then is left out.
 */
package com.garvevia.base.base

import android.app.Application
import app.ads2.AdHelper
import ads.AdConfig
import com.garvevia.base.util.AccountUtils
import com.garvevia.commonbase.plugin.login.LoginPlugin
import java.util.Optional

/**
 * Base application: holds the injected ad helper and login plugins, and the global instance.
 */
abstract class BaseApp : Application() {
    lateinit var adConfig: AdConfig

    @JvmField
    var qqLogin: Optional<LoginPlugin> = Optional.empty()

    @JvmField
    var wechatLogin: Optional<LoginPlugin> = Optional.empty()

    /**
     * Set in init, not onCreate, so the global exists from construction on.
     */
    init {
        application = this
    }

    override fun onCreate() {
        super.onCreate()
        // Empty optionals become null and are dropped, so the list holds zero to two plugins, QQ
        // first.
        AccountUtils.loginPlugins = listOfNotNull(qqLogin.orElse(null), wechatLogin.orElse(null))
    }

    /**
     * A plain cast; an adConfig that is not an AdHelper throws ClassCastException.
     */
    fun adManager(): AdHelper = adConfig as AdHelper

    companion object {
        @JvmStatic
        lateinit var application: BaseApp
    }
}
