package com.galnelix.view.activity;

/**
 * HiltUpdateProfileNewActivityBase casts the result of generatedComponent() to this before injecting.
 */
public interface UpdateProfileNewActivityInjector {
    void inject(UpdateProfileNewActivity updateProfileNewActivity);
}
