/*
 * Hands the update-version API service to the application by writing it straight into the app's
 * apiService field.
 */
package com.galnelix.com.utils;

import com.galnelix.remote.IApiServiceForUpdateVersion;

public final class ApiServiceInjector {

    /**
     * Field injection for api interface instance
     */
    public static void injectApiService(AnalyticsApplication app, IApiServiceForUpdateVersion iApiService) {
        app.apiService = iApiService;
    }
}
