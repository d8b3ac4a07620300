package com.galnelix.view.activity;

/**
 * HiltDashboardActivityBase casts the result of generatedComponent() to this before injecting.
 */
public interface DashboardActivityInjector {
    void inject(DashboardActivity dashboardActivity);
}
