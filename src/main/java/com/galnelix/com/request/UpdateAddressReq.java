/*
 * Wraps an UpdateAddressDataReq with the Authentication block under the Data key; together they
 * make the JSON body Gson writes for an address update.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAddressReq {

    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;

    @SerializedName("Data")
    @Expose
    public UpdateAddressDataReq data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(UpdateAddressDataReq data) {
        this.data = data;
    }
}
