/*
 * Declares the single injection entry point for AnalyticsApplication.
 */
package com.galnelix.com.utils;

public interface ApplicationInjector {
    void inject(AnalyticsApplication app);
}
