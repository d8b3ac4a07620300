package com.galnelix.view.activity;

/**
 * Injector that the activity component lists under this name; it injects ScanManualVerificationActivity.
 */
public interface ProductDetailsActivityInjector {
    void inject(ScanManualVerificationActivity scanManualVerificationActivity);
}
