/*
 * Gathers account and device details for a sign-up call: contact data, a password, an auth key,
 * device identifiers, an image URL and OS details, each a String under its PascalCase key. Only
 * type has a getter; the rest are set through setters or the public fields and read by Gson when
 * the request is serialized. Fields left null are dropped from the JSON by default, so any detail
 * never set simply does not appear.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupData {

    @SerializedName("Mobile")
    @Expose
    public String mobile;

    /**
     * RegMobile and Mobile are separate keys with separate fields, so setting one leaves the other
     * null.
     */
    @SerializedName("RegMobile")
    @Expose
    public String regMobile;

    @SerializedName("Name")
    @Expose
    public String name;

    @SerializedName("Email")
    @Expose
    public String email;

    /**
     * The password is stored and serialized exactly as given; this class does not change it.
     */
    @SerializedName("Password")
    @Expose
    public String password;

    @SerializedName("AuthKey")
    @Expose
    public String authKey;

    @SerializedName("DeviceID")
    @Expose
    public String deviceId;

    @SerializedName("FCMID")
    @Expose
    public String fcmId;

    @SerializedName("Type")
    @Expose
    public String type;


    @SerializedName("ImageUrl")
    @Expose
    public String imageUrl;


    @SerializedName("DeviceName")
    @Expose
    public String deviceName;

    @SerializedName("AndroidVersion")
    @Expose
    public String androidVersion;

    @SerializedName("OSVersion")
    @Expose
    public String osVersion;

    public String getType() {
        return type;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegMobile(String regMobile) {
        this.regMobile = regMobile;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
