/*
 * Pincode check reply adding city and state to CommanResponse.
 */
package com.galnelix.com.beans;

import com.galnelix.com.beans.productdelete.CommanResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyPincodeResponse extends CommanResponse {

    @Expose
    @SerializedName("City")
    public String City;

    @Expose
    @SerializedName("State")
    public String State;

    /**
     * Both getters map null to "", so a missing City or State reads as empty.
     */
    public String getCity() {
        return City == null ? "" : City;
    }

    public String getState() {
        return State == null ? "" : State;
    }
}
