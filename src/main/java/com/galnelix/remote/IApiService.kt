package com.galnelix.remote

import com.galnelix.com.request.TokenResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Calls that go out without the Bearer token: only the OAuth 2.0 token request. The path is
 * absolute, so it resolves against the host of the CRM base URL, not its apexrest folder.
 */
interface IApiService {

    @FormUrlEncoded
    @POST("/services/oauth2/token")
    suspend fun getToken(@FieldMap params: HashMap<String, String>): TokenResponse
}
