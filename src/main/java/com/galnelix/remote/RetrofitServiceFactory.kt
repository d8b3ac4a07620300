/*
 * Builds Retrofit clients for three backends: a business API without auth, the same API with a
 * bearer token and 401 handling, and an update service. Each client gets an HTTP logging
 * interceptor whose output goes through Log.e. The authenticated client and the passed
 * TokenAuthenticator share one mutable token holder, seeded from shared preferences at build time.
 * AuthInterceptor reads that holder on every request, so a value stored in it later is used
 * without rebuilding the client. createFirebaseRetrofit returns a bare Retrofit, which
 * createUpdateVersionService then turns into the update-version interface.
 */
package com.galnelix.remote

import android.content.Context
import android.util.Log
import app.prefs.SharedPrefsHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galnelix.com.new_version.dataClasses.resonseClasses.DisplayDataWrapper
import com.galnelix.com.new_version.dataClasses.resonseClasses.DisplayDataWrapperAdapter
import com.galnelix.com.utils.AnalyticsApplication
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitServiceFactory {

    /**
     * Used only by createApiService; createFirebaseRetrofit takes its own Gson parameter, which
     * shadows this field inside that method.
     */
    private val gson: Gson = GsonProvider.provideGson()

    /** Business API (no auth) */
    fun createApiService(): IApiService {
        val interceptor = HttpLoggingInterceptor { Log.e("CheckResponseUniversal", it) }
        // BODY level, written only when the tag is enabled for DEBUG, logs full headers and bodies.
        interceptor.level = if (Log.isLoggable("CheckResponseUniversal", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // Connect, read and write each time out after 60 seconds.
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
        // The base URL comes from the crm.base.url system property and falls back to the literal
        // when the property is unset; Retrofit needs a base URL path ending in a slash, as the
        // default has.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("crm.base.url", "https://crm.example/services/apexrest/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
        return retrofit.create(IApiService::class.java)
    }

    /** Business API (with auth header and authenticator) */
    fun createApiServiceWithHeader(authenticator: TokenAuthenticator): IApiServiceWithHeader {

        // Token lookup goes through the application instance, so no activity context is held by
        // the client.
        val sharedPrefs = SharedPrefsHelper(AnalyticsApplication.instance)
        val interceptor = HttpLoggingInterceptor { Log.e("CheckResponseUniversal", it) }
        interceptor.level = if (Log.isLoggable("CheckResponseUniversal", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // The token value is replaced in log output, so BODY logging does not print it.
        interceptor.redactHeader("Authorization")

        //region  >>> Token Provider
        val ref: Ref.ObjectRef<String?> = Ref.ObjectRef()
        // Logs only whether a token is stored, never its value.
        Log.e("CheckHeaderUniversal", (sharedPrefs.getString("token") != null).toString())

        // With no stored token the holder's element stays null until something assigns it, and
        // AuthInterceptor concatenates that null as text.
        if (sharedPrefs.getString("token") != null) {
            ref.element = sharedPrefs.getString("token")
        }
        // The authenticator and AuthInterceptor get the same holder object, so a token written by
        // one is read by the other. AuthInterceptor is added before the logging interceptor, so
        // the logged request already carries the (redacted) Authorization header.
        authenticator.tokenRef = ref
        //endregion
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor(ref))
            .addInterceptor(interceptor)
            .authenticator(authenticator) // Handles 401 responses
            .build()
        // A separate Gson with DisplayDataWrapperAdapter registered decodes DisplayDataWrapper for
        // this service only; createApiService uses the shared gson field instead.
        val displayDataGson = GsonBuilder().registerTypeAdapter(DisplayDataWrapper::class.java, DisplayDataWrapperAdapter()).create();
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("crm.base.url", "https://crm.example/services/apexrest/"))
            .addConverterFactory(GsonConverterFactory.create(displayDataGson))
            .build()
        return retrofit.create(IApiServiceWithHeader::class.java)
    }


    /** App update service (retrofit instance is returned) */
    fun createFirebaseRetrofit(context: Context, gson: Gson): Retrofit {

        val interceptor = HttpLoggingInterceptor { Log.e("CheckResponseUniversal", it) }
        // Unlike the two business clients, this one logs full bodies regardless of whether the tag
        // is loggable.
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        // No write timeout is set, so OkHttp's default applies to writes here.
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()

        // The base URL comes from the update.base.url system property when it is set.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("update.base.url", "https://app-update.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    /** Update version API */
    fun createUpdateVersionService(retrofit: Retrofit): IApiServiceForUpdateVersion {
        // Meant to take the Retrofit returned by createFirebaseRetrofit, whose base URL, converter
        // and client the service then uses.
        return retrofit.create(IApiServiceForUpdateVersion::class.java)
    }


    /**
     * Adds the bearer header from the shared holder at request time rather than at construction.
     */
    class AuthInterceptor(private val tokenProvider: Ref.ObjectRef<String?>) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            // header() replaces any existing Authorization header instead of adding a second one;
            // method and body are copied unchanged.
            val builder = original.newBuilder()
                .header("Authorization", "Bearer " + tokenProvider.element)
                .method(original.method, original.body)
            return chain.proceed(builder.build())
        }
    }
}
