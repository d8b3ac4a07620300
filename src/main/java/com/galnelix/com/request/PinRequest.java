/*
 * Wraps a PinVarifyData payload with the Authentication block as a two-key JSON body; both parts
 * must be set before serializing, or the missing key is dropped.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinRequest {

    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;
    @SerializedName("Data")
    @Expose
    public PinVarifyData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(PinVarifyData data) {
        this.data = data;
    }
}
