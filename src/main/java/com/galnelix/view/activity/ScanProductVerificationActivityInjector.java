/*
 * Declares the component method that injects a ScanProductVerificationActivity's dependencies.
 */
package com.galnelix.view.activity;

public interface ScanProductVerificationActivityInjector {
    void inject(ScanProductVerificationActivity scanProductVerificationActivity);
}
