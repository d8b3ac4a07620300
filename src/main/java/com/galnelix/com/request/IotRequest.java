/*
 * Holds a token, a payload, a serial and two further identifiers, each as a top-level JSON key
 * with no Authentication/Data wrapper.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IotRequest {


    @Expose
    @SerializedName("token")
    private String token;



    /**
     * data is a plain String, so a structured payload must be turned into text before setData is
     * called. Gson then writes it as one quoted JSON string, not as a nested object.
     */
    @Expose
    @SerializedName("data")
    private String data;



    @Expose
    @SerializedName("serial")
    private String serial;



    public void setToken(String token) {
        this.token = token;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    @Expose
    @SerializedName("AuthorizationKey")
    public String authorizationKey;

    public void setAuthorizationKey(String value) {
        this.authorizationKey = value;
    }

    /**
     * deviceId ("DeviceId") and serial ("serial") are separate fields; setting one leaves the
     * other untouched.
     */
    @Expose
    @SerializedName("DeviceId")
    public String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
