/*
 * Holds the Data payload for sending an OTP: the mobile number, a request type, a
 * customer-validation value and a source, all as Strings.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendOtpData {

    @SerializedName("Mobile")
    @Expose
    public String mobile;

    @SerializedName("ReqType")
    @Expose
    public String reqType;

    /**
     * The key validatecustomer is all lower case while its neighbours use PascalCase, and Gson
     * matches keys exactly.
     */
    @SerializedName("validatecustomer")
    @Expose
    public String validateCustomer;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public void setValidateCustomer(String validateCustomer) {
        this.validateCustomer = validateCustomer;
    }

    @Expose
    @SerializedName("Source")
    public String source;

    public void setSource(String value) {
        this.source = value;
    }
}
