package com.galnelix.view.activity;

/**
 * HiltSplashActivity casts the result of generatedComponent() to this before injecting.
 */
public interface SplashActivityKTInjector {
    void inject(SplashActivityKT splashActivity);
}
