/*
 * Base application class that keeps a manager for the app's singleton component and, on the first
 * onCreate, copies the ad configuration and the two login plugins from that component into the App
 * subclass before the parent onCreate runs.
 */
package com.fentavel.mypt;

import com.garvevia.base.base.BaseApp;
import com.garvevia.commonbase.plugin.login.LoginPlugin;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import java.util.Optional;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ads.SingletonComponentSupplier;

import app.di.AppComponent;
import generated.AppComponentImpl;

import ads.AdConfig;

public abstract class Hilt_App extends BaseApp implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new SingletonComponentSupplier(8, this));

    /**
     * Guards the copy in onCreate so that it happens at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {return componentManager.generatedComponent();}

    @Override
    public void onCreate() {
        // Fields are set before super.onCreate, so code run from BaseApp.onCreate already sees
        // them. The casts assume this object is an App and the component an AppComponentImpl.
        if(!injected) {
            injected = true;
            AppComponent appComponent = (AppComponent) componentManager.generatedComponent();
            App app = ((App) this);
            AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
            app.adConfig = (AdConfig) appComponentImpl.adConfig.get();
            app.qqLogin = Optional.of((LoginPlugin) appComponentImpl.qqLogin.get());
            app.wechatLogin = Optional.of((LoginPlugin) appComponentImpl.wechatLogin.get());
        }
        super.onCreate();
    }
}
