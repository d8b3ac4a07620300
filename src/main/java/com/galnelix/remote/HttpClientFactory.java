package com.galnelix.remote;

import com.google.gson.Gson;

/**
 * Supplies DaggerAppComponent with what RetrofitFactory builds the app-update client with: the
 * shared Gson.
 */
public final class HttpClientFactory {

    private HttpClientFactory() {
    }

    public static Gson provideHttpClient() {
        return GsonProvider.provideGson();
    }
}
