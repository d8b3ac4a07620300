/*
 * Pairs an Authentication block under "Authentication" with a LoginRequestData payload under
 * "Data" to form the login body.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @Expose
    @SerializedName("Authentication")
    private Authentication authentication;
    @Expose
    @SerializedName("Data")
    private LoginRequestData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(LoginRequestData data) {
        this.data = data;
    }
}
