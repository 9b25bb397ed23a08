/*
 * Launches straight into MainActivity. Before the base onCreate runs, it takes the config, the
 * network service and the ad config from the application's singleton component. initViews then
 * starts MainActivity and finishes itself, so back does not return here.
 */
package com.fentavel.mypt.module.main

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import ads.IAdConfig
import app.di.SingletonComponentImpl
import app.di.LayoutIds
import com.fentavel.mypt.R
import com.garvevia.base.base.BaseSplashActivity
import com.garvevia.base.config.AppConfig
import com.garvevia.base.data.net.NetService
import dagger.hilt.internal.GeneratedComponentManager

/** The launcher: the splash, then MainActivity. */
class SplashActivity : BaseSplashActivity() {
    override val layoutId: Int get() = LayoutIds.activity_splash
    override val permissions: Array<String> get() = emptyArray()
    override val container: ViewGroup get() = requireViewById<ViewGroup>(R.id.splash_container)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so these fields are already set when the base class's
        // onCreate runs.
        val component = (application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
        config = component.config.get() as AppConfig
        netService = component.apiService.get() as NetService
        iAdConfig = component.adConfig.get() as IAdConfig
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Returns false for every menu item and handles none.
     */
    override fun onMenuItemSelected(value: Int): Boolean = false
}
