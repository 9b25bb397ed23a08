package com.garvevia.base.config

import android.content.Context
import com.garvevia.base.data.net.BaseApi

/** The remote configuration the app injects as AppConfig. */
class Config(api: BaseApi, context: Context) : AppConfig(api, context)
