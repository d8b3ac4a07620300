/*
 * Pairs Authentication with a SendOtpData under Data; these fields lack @Expose, so a Gson set to
 * require that annotation writes neither of them.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.SerializedName;

public class SendOtpReq {

    @SerializedName("Authentication")
    public Authentication authentication;
    @SerializedName("Data")
    public SendOtpData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(SendOtpData data) {
        this.data = data;
    }
}
