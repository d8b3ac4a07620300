/*
 * Holds device, version and credential details, plus ids and a device token, for the data part of
 * LoginRequest and MyProfileRequest. Each value goes out under its @SerializedName key; these are
 * mostly capitalized, but "mobile" is lowercase.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequestData {
    @Expose
    @SerializedName("FCMID")
    private String FCMID;
    /**
     * DeviceID ("DeviceID") and deviceToken ("DeviceToken") are separate keys, and setDeviceId
     * fills only the first.
     */
    @Expose
    @SerializedName("DeviceID")
    private String DeviceID;
    @Expose
    @SerializedName("DeviceName")
    private String DeviceName;
    /**
     * AndroidVersion and OSVersion are separate keys, and each needs its own setter call.
     */
    @Expose
    @SerializedName("AndroidVersion")
    private String AndroidVersion;
    @Expose
    @SerializedName("OSVersion")
    private String OSVersion;
    @Expose
    @SerializedName("Password")
    private String Password;
    @Expose
    @SerializedName("mobile")
    private String mobile;

    public void setFcmId(String fcmId) {
        FCMID = fcmId;
    }

    public void setDeviceId(String deviceId) {
        DeviceID = deviceId;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public void setAndroidVersion(String androidVersion) {
        AndroidVersion = androidVersion;
    }

    public void setOsVersion(String osVersion) {
        OSVersion = osVersion;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Expose
    @SerializedName("AppVersion")
    public String appVersion;

    public void setAppVersion(String value) {
        this.appVersion = value;
    }

    @Expose
    @SerializedName("DeviceToken")
    public String deviceToken;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Expose
    @SerializedName("LoginId")
    public String loginId;

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    /**
     * Writes deviceToken, the same field as setDeviceToken, so whichever of the two is called
     * later wins.
     */
    public void setToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Expose
    @SerializedName("UserId")
    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
