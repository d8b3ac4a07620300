/*
 * Wraps credentials and an OldCusInsProData into one request body, which Gson writes as an object
 * with an Authentication key and a Data key; a part left null is dropped by default.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OldCusInsProReq {

    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;

    @SerializedName("Data")
    @Expose
    public OldCusInsProData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(OldCusInsProData data) {
        this.data = data;
    }
}
