package com.galnelix.view.activity;

/**
 * HiltSplashActivityBase casts the result of k() to this before injecting.
 */
public interface SplashActivityKTInjector {
    void inject(SplashActivityKT splashActivity);
}
