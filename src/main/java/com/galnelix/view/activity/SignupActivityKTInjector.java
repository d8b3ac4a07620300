package com.galnelix.view.activity;

/**
 * HiltSignupActivityBase casts the result of generatedComponent() to this before injecting.
 */
public interface SignupActivityKTInjector {
    void inject(SignupActivityKT signupActivity);
}
