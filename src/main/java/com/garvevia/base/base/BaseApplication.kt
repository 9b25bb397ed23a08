package com.garvevia.base.base

/** The application under the name the home module uses. */
typealias BaseApplication = BaseApp

/** The context the ad helper is initialised with. */
typealias BaseContext = android.content.Context
