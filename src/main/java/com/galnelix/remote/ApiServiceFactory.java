package com.galnelix.remote;

/** Supplies DaggerAppComponent with the service for calls that carry no token. */
public final class ApiServiceFactory {

    private ApiServiceFactory() {
    }

    public static IApiService provideApiService(RetrofitServiceFactory factory) {
        return factory.createApiService();
    }
}
