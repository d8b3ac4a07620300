/*
 * Wraps an Authentication block and a CancleReqData payload into one body with top-level keys
 * "Authentication" and "Data". Either part is omitted if left null, unless Gson serializes nulls.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancleRequest {

    @Expose
    @SerializedName("Authentication")
    private Authentication authentication;
    @Expose
    @SerializedName("Data")
    private CancleReqData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(CancleReqData data) {
        this.data = data;
    }
}
