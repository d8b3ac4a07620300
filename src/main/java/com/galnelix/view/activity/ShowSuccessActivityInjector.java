package com.galnelix.view.activity;

/**
 * HiltShowSuccessActivityBase casts the result of generatedComponent() to this before injecting.
 */
public interface ShowSuccessActivityInjector {
    void inject(ShowSuccessActivity showSuccessActivity);
}
