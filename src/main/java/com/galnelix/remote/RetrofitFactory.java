package com.galnelix.remote;

import android.content.Context;

import com.google.gson.Gson;

import retrofit2.Retrofit;

/** Supplies DaggerAppComponent with the Retrofit of the app-update service. */
public final class RetrofitFactory {

    private RetrofitFactory() {
    }

    public static Retrofit provideRetrofit(RetrofitServiceFactory factory, Context context, Gson gson) {
        return factory.createFirebaseRetrofit(context, gson);
    }
}
