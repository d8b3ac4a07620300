/*
 * Builds the Retrofit client for the app's web service, wiring in Gson parsing, RxJava2 call
 * adapters and an OkHttp client. createRetrofit first stores the listener and context in static
 * fields, then calls createHttpClient, which reads those fields. So createRetrofit must run before
 * createHttpClient is used on its own. Any 401 reply triggers the stored listener on the UI
 * thread, while the response itself is still passed back to the caller.
 */
package com.galnelix.com.retrofit.ApiInterface;

import android.app.Activity;
import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.UserPerference;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static Context appContext;
    public static OnConnectionTimeoutListener timeoutListener;

    public static synchronized Retrofit createRetrofit(OnConnectionTimeoutListener timeoutListenerCallback, Context appContextparam) {
        timeoutListener = timeoutListenerCallback;
        appContext = appContextparam;
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("crm.base.url", "https://svc.example:9244/AppService.asmx/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(createHttpClient());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    public static OkHttpClient createHttpClient() {
        // Reads appContext, so the static field must already be set, as createRetrofit does before
        // building the client.
        UserPerference userPerference = new UserPerference(appContext);
        Long sockTimeOut = userPerference.getSocketTimeOut();
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();


        httpClient.addInterceptor(chain -> {
            Request request = chain.request();
            Response response = chain.proceed(request);
            if (response.code() == 401) {
                // The cast below assumes appContext is an Activity, because runOnUiThread is
                // needed to call the listener on the main thread.
                if (Common.isActivityAlive(appContext)) {
                    ((Activity) appContext).runOnUiThread(() -> {
                        if (timeoutListener != null) {
                            timeoutListener.onConnectionTimeout();
                        }
                    });

                }
            }
            return response;
        });

        // Connect and read timeouts come from the stored preference, in seconds; the write timeout
        // is fixed at 15 seconds.
        httpClient.connectTimeout(sockTimeOut, TimeUnit.SECONDS);
        httpClient.readTimeout(sockTimeOut, TimeUnit.SECONDS);
        httpClient.writeTimeout(15L, TimeUnit.SECONDS);
        return httpClient.build();
    }

    public interface OnConnectionTimeoutListener {
        void onConnectionTimeout();
    }
}
