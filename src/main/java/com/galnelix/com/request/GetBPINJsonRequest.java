/*
 * Sends a single "pincode" string. setPincode and setPinCode both write that one field, so the
 * last call wins.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBPINJsonRequest {

    @Expose
    @SerializedName("pincode")
    private String pincode;

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPinCode(String pincode) {
        this.pincode = pincode;
    }
}
