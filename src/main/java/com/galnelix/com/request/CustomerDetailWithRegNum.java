package com.galnelix.com.request;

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
}
