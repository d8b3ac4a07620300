/*
 * Wraps a SaveInsReqData with the Authentication block under the Data key, forming the JSON body
 * Gson writes for the installation details.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveInsReq {

    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;
    @SerializedName("Data")
    @Expose
    public SaveInsReqData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(SaveInsReqData data) {
        this.data = data;
    }
}
