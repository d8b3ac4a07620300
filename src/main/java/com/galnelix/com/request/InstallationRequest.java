/*
 * Wraps an Authentication block under "Authentication" and an InstallationDataReq under "Data"
 * into one installation-related JSON body.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstallationRequest {

    @Expose
    @SerializedName("Authentication")
    private Authentication authentication;
    @Expose
    @SerializedName("Data")
    private InstallationDataReq data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(InstallationDataReq data) {
        this.data = data;
    }
}
