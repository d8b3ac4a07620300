/*
 * Declares the component method that injects a NotificationActivity's dependencies.
 */
package com.galnelix.view.activity;

public interface NotificationActivityInjector {
    void inject(NotificationActivity notificationActivity);
}
