package com.galnelix.view.activity;

/**
 * HiltServiceHistoryActivityBase casts the result of generatedComponent() to this before injecting.
 */
public interface ServiceHistoryActivityInjector {
    void inject(ServiceHistoryActivity serviceHistoryActivity);
}
