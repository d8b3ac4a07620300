package com.galnelix.remote;

/** Supplies DaggerAppComponent with the CRM service that sends the Bearer token. */
public final class ApiServiceWithHeaderFactory {

    private ApiServiceWithHeaderFactory() {
    }

    public static IApiServiceWithHeader provideApiServiceWithHeader(RetrofitServiceFactory factory,
            TokenAuthenticator authenticator) {
        return factory.createApiServiceWithHeader(authenticator);
    }
}
