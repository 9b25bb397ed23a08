package com.garvevia.base.config

import android.content.Context
import com.garvevia.base.data.net.BaseApi

/** The same remote configuration under the settings' name. */
class SettingsConfig(api: BaseApi, context: Context) : AppConfig(api, context)
