/*
 * Wraps an Authentication block and an AnotherProductServiceData payload under lowercase
 * "authentication" and "data". This differs from the capitalized "Authentication" and "Data" used
 * by the other wrappers here, and JSON keys are case-sensitive.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnotherProductServiceReq {

    @Expose
    @SerializedName("authentication")
    private Authentication authentication;

    @Expose
    @SerializedName("data")
    private AnotherProductServiceData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(AnotherProductServiceData data) {
        this.data = data;
    }
}
