package com.galnelix.com.beans;

import json.JsonName;

/**
 * Result of an OTP call. The getters turn null into "", so callers can test isEmpty directly.
 */
public class OTPDataModel {

    @JsonName(value = "ResponseStatus")
    public String ResponseStatus;

    @JsonName(value = "ServiceName")
    public String ServiceName;

    @JsonName(value = "ErrorMsg")
    public String ErrorMsg;

    @JsonName(value = "Mobile")
    public String Mobile;

    @JsonName(value = "SuccessMsg")
    public String SuccessMsg;

    /**
     * ServiceName has no getter; the other four fields fall back to "".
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
}
