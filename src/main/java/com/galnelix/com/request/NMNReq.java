/*
 * Pairs a CustomerDetailWithRegNum payload under "Data" with an Authentication block under
 * "Authentication" in one JSON body.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NMNReq {

    @Expose
    @SerializedName("Data")
    private CustomerDetailWithRegNum data;
    @Expose
    @SerializedName("Authentication")
    private Authentication authentication;
    public void setData(CustomerDetailWithRegNum data) {
        this.data = data;
    }

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }
}
