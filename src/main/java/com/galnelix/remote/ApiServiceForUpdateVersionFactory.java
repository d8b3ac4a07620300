/*
 * Holds only static code: the private constructor stops instances, and the one method forwards
 * both arguments to createUpdateVersionService.
 */
package com.galnelix.remote;

import retrofit2.Retrofit;

/** Supplies DaggerAppComponent with the app-update service. */
public final class ApiServiceForUpdateVersionFactory {

    private ApiServiceForUpdateVersionFactory() {
    }

    public static IApiServiceForUpdateVersion provideApiServiceForUpdateVersion(
            RetrofitServiceFactory factory, Retrofit retrofit) {
        return factory.createUpdateVersionService(retrofit);
    }
}
