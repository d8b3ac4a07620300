/*
 * Reuses LoginRequestData as its "Data" payload beside an Authentication block, so profile
 * requests carry the same key set as login requests.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyProfileRequest {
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
