/*
 * Declares the component method that injects a ScanProductNotVerifyActivity's dependencies.
 */
package com.galnelix.view.activity;

public interface ScanProductNotVerifyActivityInjector {
    void inject(ScanProductNotVerifyActivity scanProductNotVerifyActivity);
}
