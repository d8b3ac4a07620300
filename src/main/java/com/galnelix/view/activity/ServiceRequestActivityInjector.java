package com.galnelix.view.activity;

/**
 * HiltServiceRequestActivityBase casts the result of generatedComponent() to this before injecting.
 */
public interface ServiceRequestActivityInjector {
    void inject(ServiceRequestActivity serviceRequestActivity);
}
