package com.galnelix.remote

import app.prefs.SharedPrefsHelper
import com.galnelix.com.utils.AnalyticsApplication
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 from the CRM API: fetches a new token with the client credentials, stores it
 * under "token", hands it to the AuthInterceptor that sends it, and retries the request once.
 */
class TokenAuthenticator : Authenticator {

    /** The holder AuthInterceptor reads; RetrofitServiceFactory hands it in. */
    var tokenRef: Ref.ObjectRef<String?>? = null

    override fun authenticate(route: Route?, response: Response): Request? {
        // A 401 on the retry means the new token was refused too.
        if (response.priorResponse != null) return null
        val map: HashMap<String, String> = hashMapOf()
        map["client_id"] = "YOUR_CLIENT_ID"
        map["client_secret"] = "YOUR_CLIENT_SECRET"
        map["grant_type"] = "client_credentials"
        val token = runCatching {
            runBlocking { RetrofitServiceFactory().createApiService().getToken(map) }.accessToken
        }.getOrNull() ?: return null
        SharedPrefsHelper(AnalyticsApplication.instance).putString("token", token)
        tokenRef?.element = token
        return response.request.newBuilder().header("Authorization", "Bearer $token").build()
    }
}
