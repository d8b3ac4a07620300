/*
 * Builds a request body whose payload sits under the LoginRequestData key, beside Authentication.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestService {

    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;

    @SerializedName("LoginRequestData")
    @Expose
    public RequestServiceData loginRequestData;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setLoginRequestData(RequestServiceData loginRequestData) {
        this.loginRequestData = loginRequestData;
    }

    /**
     * Alias of setLoginRequestData; despite its name, the value still goes out under
     * LoginRequestData, not Data.
     */
    public void setData(com.galnelix.com.request.RequestServiceData loginRequestData) {
        this.loginRequestData = loginRequestData;
    }
}
