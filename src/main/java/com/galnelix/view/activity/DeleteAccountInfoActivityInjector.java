package com.galnelix.view.activity;

/**
 * HiltDeleteAccountInfoActivityBase casts the result of generatedComponent() to this before injecting.
 */
public interface DeleteAccountInfoActivityInjector {
    void inject(DeleteAccountInfoActivity deleteAccountInfoActivity);
}
