package com.galnelix.com.retrofit.ApiInterface;

import http.DynamicUrl;
import http.FormEncoded;
import http.FormParam;
import http.HeaderParam;
import http.HeaderParams;
import http.HttpGet;
import http.HttpPost;
import http.Payload;
import http.QueryParam;

import java.util.Map;

import async.Deferred;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Each call gets its full address as a DynamicUrl argument, and the annotation paths are left
 * empty.
 */
public interface ApiInterface {

    /**
     * Form-encoded token requests. Field names such as grant_type and refresh_token follow the
     * OAuth 2.0 token request.
     */
    @FormEncoded
    @HttpPost("")
    Deferred<ResponseBody> refreshToken(@DynamicUrl String url, @FormParam("username") String username, @FormParam("password") String password,
                           @FormParam("grant_type") String grantType, @FormParam("refresh_token") String refresh_token);


    @FormEncoded
    @HttpPost("")
    Deferred<ResponseBody> getToken(@DynamicUrl String url, @FormParam("grant_type") String grantType, @FormParam("client_id") String client_id,
                       @FormParam("client_secret") String client_secret);

    /**
     * The Authorization value is sent exactly as given, so callers supply the complete header
     * value, including any scheme.
     */
    @HttpPost("")
    Deferred<ResponseBody> getApiResponse(@HeaderParam("Authorization") String Authorization,@DynamicUrl String url, @Payload RequestBody requestBody);

    @HttpPost("")
    Deferred<ResponseBody> getIotApiResponse(@DynamicUrl String full_url, @Payload RequestBody iot_json);

    @HttpPost
    Deferred<ResponseBody> apiLMSRequestPOST(@DynamicUrl String URLRequest, @Payload Object Object);

    @HttpGet
    Deferred<ResponseBody> apiLMSRequestGET(@DynamicUrl String URLRequest, @QueryParam("") Object Object);

    @HttpGet("")
    Deferred<ResponseBody> getLmsNewGetApiResponse(@HeaderParam("Authorization") String Authorization,@DynamicUrl String url, @QueryParam("") RequestBody requestBody);

    /**
     * Sends one request header for each entry in the map.
     */
    @HttpGet("")
    Deferred<ResponseBody> getAwsToken(@DynamicUrl String full_url, @HeaderParams Map<String, String> headers);
}
