/*
 * Builds a body whose payload sits under LoginRequestData rather than Data, reusing
 * InstallationDataReq as that payload; Gson writes it beside the Authentication key.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefferalReq {

    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;

    @SerializedName("LoginRequestData")
    @Expose
    public InstallationDataReq loginRequestData;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setLoginRequestData(InstallationDataReq loginRequestData) {
        this.loginRequestData = loginRequestData;
    }
}
