package com.galnelix.com.utils;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class BaseApplication extends MultiDexApplication implements cf.b_2 {

    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder().applicationContextModule(new af.a_2(BaseApplication.this)).build();
                }
            });

    @Override
    public final Object k() {
        return getComponentManager().k();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) k()).inject((AnalyticsApplication) cf.d_2.a(this));
        }
    }

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
