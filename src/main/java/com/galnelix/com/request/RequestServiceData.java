/*
 * Holds the mobile number sent under the Mobile key; setMobile and setMobileNumber are
 * interchangeable, and the later call overwrites the earlier one.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestServiceData {

    @SerializedName("Mobile")
    @Expose
    public String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileNumber(String mobile) {
        this.mobile = mobile;
    }
}
