package com.galnelix.view.activity;

/**
 * HiltUnInstallationReInstallationActivityBase casts the result of generatedComponent() to this before injecting.
 */
public interface UnInstallationReInstallationActivityInjector {
    void inject(UnInstallationReInstallationActivity unInstallationReInstallationActivity);
}
