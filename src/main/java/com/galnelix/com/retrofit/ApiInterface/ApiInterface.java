/*
 * Retrofit service interface whose methods each return an Observable of the raw ResponseBody,
 * leaving parsing to the caller. Every method takes its full address through @Url, which replaces
 * the empty relative path in the annotation.
 */
package com.galnelix.com.retrofit.ApiInterface;

import retrofit2.http.Url;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.QueryMap;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("")
    Observable<ResponseBody> refreshToken(@Url String url, @Field("username") String username, @Field("password") String password,
                           @Field("grant_type") String grantType, @Field("refresh_token") String refresh_token);


    @FormUrlEncoded
    @POST("")
    Observable<ResponseBody> getToken(@Url String url, @Field("grant_type") String grantType, @Field("client_id") String client_id,
                       @Field("client_secret") String client_secret);

    /**
     * The Authorization value is sent as a header, and the RequestBody is passed through exactly
     * as the caller built it.
     */
    @POST("")
    Observable<ResponseBody> getApiResponse(@Header("Authorization") String Authorization,@Url String url, @Body RequestBody requestBody);

    @POST("")
    Observable<ResponseBody> getIotApiResponse(@Url String full_url, @Body RequestBody iot_json);

    /**
     * The Object body is converted by whatever converter the Retrofit instance was built with.
     */
    @POST
    Observable<ResponseBody> apiLMSRequestPOST(@Url String URLRequest, @Body Object Object);

    /**
     * Each QueryMap entry is appended to the URL as a query parameter.
     */
    @GET
    Observable<ResponseBody> apiLMSRequestGET(@Url String URLRequest, @QueryMap Map<String, Object> Object);

    @GET("")
    Observable<ResponseBody> getLmsNewGetApiResponse(@Header("Authorization") String Authorization,@Url String url);

    @GET("")
    Observable<ResponseBody> getAwsToken(@Url String full_url, @HeaderMap Map<String, String> headers);
}
