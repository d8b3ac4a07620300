/*
 * Receives a token reply whose snake_case keys Gson maps onto four fields; getToken and
 * getAccessToken both return the access token.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("access_token")
    @Expose
    public String accessToken;

    @SerializedName("token_type")
    @Expose
    public String tokenType;

    /**
     * expiresIn is a boxed Integer, so it stays null when the reply omits expires_in, and unboxing
     * it without a check would throw.
     */
    @SerializedName("expires_in")
    @Expose
    public Integer expiresIn;

    @SerializedName("refresh_token")
    @Expose
    public String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    /** The token the CRM API takes as Bearer: the access token. */
    public String getToken() {
        return accessToken;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
