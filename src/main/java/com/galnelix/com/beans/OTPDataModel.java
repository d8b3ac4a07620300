/*
 * Holds an OTP reply: status, service name, error and success messages, and a mobile number,
 * mapped by SerializedName without Expose. Most getters return "" for null.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.SerializedName;

public class OTPDataModel {

    @SerializedName(value = "ResponseStatus")
    public String ResponseStatus;

    @SerializedName(value = "ServiceName")
    public String ServiceName;

    @SerializedName(value = "ErrorMsg")
    public String ErrorMsg;

    @SerializedName(value = "Mobile")
    public String Mobile;

    @SerializedName(value = "SuccessMsg")
    public String SuccessMsg;

    /**
     * Null-safe, whereas getStatus returns the same field raw.
     */
    public String getResponseStatus() {
        return ResponseStatus == null ? "" : ResponseStatus;
    }

    public String getErrorMsg() {
        return ErrorMsg == null ? "" : ErrorMsg;
    }

    public String getMobile() {
        return Mobile == null ? "" : Mobile;
    }

    public String getSuccessMsg() {
        return SuccessMsg == null ? "" : SuccessMsg;
    }

    /**
     * May return null, unlike getResponseStatus, which returns "" for a missing status.
     */
    public String getStatus() {
        return ResponseStatus;
    }
}
