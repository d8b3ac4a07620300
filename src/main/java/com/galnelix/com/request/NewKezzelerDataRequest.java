/*
 * Holds ip, serial number, code and mobile strings for the data part of NewKezzelerRequest,
 * written as "ip", "serialNumber", "code" and "mobile". All four are private and have only
 * setters, so Java code cannot read them back; only serialization exposes them.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewKezzelerDataRequest {

    @Expose
    @SerializedName("ip")
    private String ip;
    @Expose
    @SerializedName("serialNumber")
    private String serialNumber;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("mobile")
    private String mobile;

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
