/*
 * Pairs an Authentication block with a CreateReqData payload under the keys "Authentication" and
 * "Data", giving one JSON body for creating a request.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateRequestReq {
    @Expose
    @SerializedName("Authentication")
    private Authentication authentication;
    @Expose
    @SerializedName("Data")
    private CreateReqData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(CreateReqData data) {
        this.data = data;
    }
}
