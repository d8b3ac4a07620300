/*
 * Pairs an Authentication block with a Mobile object under the Data key, giving the two-key body
 * Gson writes for this call; each part is set through its setter before serializing.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenCaseRequest {

    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;
    @SerializedName("Data")
    @Expose
    public Mobile data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(Mobile data) {
        this.data = data;
    }
}
