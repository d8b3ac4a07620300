/*
 * Wraps a SerialNoValData with the Authentication block under the Data key, giving the two-key
 * body Gson writes for this call.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerialNoValReq {

    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;

    @SerializedName("Data")
    @Expose
    public SerialNoValData data;


    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(SerialNoValData data) {
        this.data = data;
    }
}
