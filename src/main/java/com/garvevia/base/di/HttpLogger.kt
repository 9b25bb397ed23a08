/*
 * Sends OkHttp's log lines to logcat under the tag HttpLogger, but only while the enabled flag is
 * true.
 */
package com.garvevia.base.di

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes OkHttp's request/response log to logcat while enabled.
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    var enabled: Boolean = false

    override fun log(message: String) {
        if (enabled) Log.d("HttpLogger", message)
    }
}
