/*
 * Holds mobile, registration and serial values for the data part of NMNReq. RegMobile, Mobile and
 * SerialNumber carry only @SerializedName, without @Expose. A Gson instance built to exclude
 * fields lacking @Expose therefore skips those three and writes only "LoginMobile" and
 * "RegNumber".
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDetailWithRegNum {

    @SerializedName("RegMobile")
    private String RegMobile;
    @SerializedName("Mobile")
    private String Mobile;
    @SerializedName("SerialNumber")
    private String SerialNumber;

    public void setRegMobile(String regMobile) {
        RegMobile = regMobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    @Expose
    @SerializedName("LoginMobile")
    public String loginMobile;

    public void setLoginMobile(String value) {
        this.loginMobile = value;
    }

    @Expose
    @SerializedName("RegNumber")
    public String regNumber;

    public void setRegNumber(String value) {
        this.regNumber = value;
    }
}
