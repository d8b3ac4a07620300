/*
 * Application subclass that stores itself in a static field during onCreate and initialises the
 * ThreeTenABP time zone data there; other code reaches it through getInstance.
 */
package com.galnelix.com.utils;

import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDexApplication;

import com.jakewharton.threetenabp.AndroidThreeTen;

public class AnalyticsApplication extends MultiDexApplication {

    public static AnalyticsApplication instance;

    /**
     * Returns the object stored by onCreate; if called before onCreate has run, it creates a plain
     * new instance and keeps that instead.
     */
    public static AnalyticsApplication getInstance() {
        if (instance == null) {
            instance = new AnalyticsApplication();
        }
        return instance;

    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public enum TrackerName {
        APP_TRACKER,

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Overwrites any instance created earlier by getInstance, so later callers get the running
        // application.
        instance = this;
        // Initialise the time zone database used by ThreeTenABP
        AndroidThreeTen.init(this);
    }
}
