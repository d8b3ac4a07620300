package com.galnelix.view.activity;

/**
 * Injector that the activity component lists under this name; it injects ReInstallationRequestActivity.
 */
public interface ServiceProblemActivityInjector {
    void inject(ReInstallationRequestActivity reInstallationRequestActivity);
}
