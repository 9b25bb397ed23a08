/*
 * Base for the remote configuration: load suspends on the settings call and, only on success,
 * stores the result in AccountUtils.settings.
 */
package com.garvevia.base.config

import android.content.Context
import com.garvevia.base.data.bean.AppSettings
import com.garvevia.base.data.net.BaseApi
import com.garvevia.base.util.AccountUtils

/**
 * The app's remote configuration: load reads the switches from the backend and hands them to
 * AccountUtils (isAccountEntryHidden, hasFreeVipAccess).
 */
abstract class AppConfig(val api: BaseApi, val context: Context) {
    /**
     * Errors are caught into the Result, so a failed load leaves the previous settings in place.
     */
    suspend fun load(): Result<AppSettings> =
        runCatching { api.appSettings() }.onSuccess { AccountUtils.settings = it }
}
