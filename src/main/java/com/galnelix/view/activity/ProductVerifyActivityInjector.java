/*
 * Declares the component method that injects a ProductVerifyActivity's dependencies.
 */
package com.galnelix.view.activity;

public interface ProductVerifyActivityInjector {
    void inject(ProductVerifyActivity productVerifyActivity);
}
