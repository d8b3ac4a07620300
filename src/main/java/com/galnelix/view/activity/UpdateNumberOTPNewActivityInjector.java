package com.galnelix.view.activity;

/**
 * HiltUpdateNumberOTPNewActivityBase casts the result of generatedComponent() to this before injecting.
 */
public interface UpdateNumberOTPNewActivityInjector {
    void inject(UpdateNumberOTPNewActivity updateNumberOTPNewActivity);
}
