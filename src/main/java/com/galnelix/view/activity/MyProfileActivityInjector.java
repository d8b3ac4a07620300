/*
 * Declares the component method that injects a MyProfileActivity's dependencies.
 */
package com.galnelix.view.activity;

public interface MyProfileActivityInjector {
    void inject(MyProfileActivity myProfileActivity);
}
