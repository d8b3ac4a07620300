/*
 * Declares the component method that injects an InstallationRequestActivity's dependencies.
 */
package com.galnelix.view.activity;

public interface InstallationRequestActivityInjector {
    void inject(InstallationRequestActivity installationRequestActivity);
}
