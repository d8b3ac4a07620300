/*
 * Holds a mobile number and a device serial, written by Gson as "mobile" and "serial". setSerial
 * and setSerialNumber write the same field, and getSerial and getDeviceId both return it, so all
 * four methods read or write one value.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IotData {


    @Expose
    @SerializedName("mobile")
    private String mobile;


    @Expose
    @SerializedName("serial")
    private String serial;



    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSerialNumber(String serial) {
        this.serial = serial;
    }

    public String getDeviceId() {
        return serial;
    }
}
