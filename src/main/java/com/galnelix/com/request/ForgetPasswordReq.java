/*
 * Builds a forgot-password body from an Authentication block under "Authentication" and a Mobile
 * object under "Data".
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgetPasswordReq {
    @Expose
    @SerializedName("Authentication")
    private Authentication authentication;
    @Expose
    @SerializedName("Data")
    private Mobile data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(Mobile data) {
        this.data = data;
    }

    /**
     * Writes the same data field as setData; it does not set a separate mobile key.
     */
    public void setMobile(Mobile value) {
        this.data = value;
    }
}
