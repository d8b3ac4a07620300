/*
 * Wraps one mobile number under the key "Mobile". setMobile and setMobileNumber store into the
 * same field.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mobile {
    @Expose
    @SerializedName("Mobile")
    private String Mobile;

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setMobileNumber(String Mobile) {
        this.Mobile = Mobile;
    }
}
