package com.galnelix.view.activity;

/**
 * HiltInstallationActivityBase casts the result of generatedComponent() to this before injecting.
 */
public interface InstallationActivityInjector {
    void inject(InstallationActivity installationActivity);
}
