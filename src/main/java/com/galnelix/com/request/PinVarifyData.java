/*
 * Holds the single pincode sent under the Pincode key as a String, so leading zeros survive.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinVarifyData {

    @SerializedName("Pincode")
    @Expose
    public String pincode;

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
