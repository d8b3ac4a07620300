/*
 * Wraps a KezzelerApiRequestData payload under "Data" and an Authentication block under
 * "Authentication" into one JSON body. Both parts are filled through setters, and neither has a
 * getter.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KezzelerApiDataModelRequest {

    @Expose
    @SerializedName("Data")
    private KezzelerApiRequestData data;
    @Expose
    @SerializedName("Authentication")
    private Authentication authentication;

    public void setData(KezzelerApiRequestData data) {
        this.data = data;
    }
    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }
}
