/*
 * Abstract application base that wires a dependency component. The component manager builds the
 * component on demand through a supplier that hands this application in as its context, and
 * generatedComponent exposes it. onCreate injects the application into that component once, before
 * the rest of startup runs.
 */
package com.galnelix.com.utils;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends MultiDexApplication implements GeneratedComponentManager<Object> {

    /**
     * Set before the inject call, so a repeated call to inject does nothing.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(BaseApplication.this)).build();
                }
            });

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).inject((AnalyticsApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are ready for the startup code
        // that follows.
        inject();
        super.onCreate();
    }
}
