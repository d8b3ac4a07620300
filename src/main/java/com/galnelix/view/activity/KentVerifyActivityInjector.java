/*
 * Declares the component method that injects a KentVerifyActivity's dependencies.
 */
package com.galnelix.view.activity;

public interface KentVerifyActivityInjector {
    void inject(KentVerifyActivity kentVerifyActivity);
}
