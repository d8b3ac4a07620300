package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data part of LoginRequest. Device keys match OtpVerificationData, but the mobile key is
 * lowercase "mobile" here.
 */
public class LoginData {
    @Expose
    @SerializedName("FCMID")
    private String fcmId;

    /**
     * This Password sits in Data and is independent of the Password in Credentials; setting one
     * does not set the other.
     */
    @Expose
    @SerializedName("Password")
    private String password;

    @Expose
    @SerializedName("DeviceID")
    private String deviceId;

    @Expose
    @SerializedName("DeviceName")
    private String deviceName;
    @Expose
    @SerializedName("AndroidVersion")
    private String androidVersion;
    @Expose
    @SerializedName("OSVersion")
    private String osVersion;
    @Expose
    @SerializedName("mobile")
    private String mobile;


    /**
     * Fields only change through these setters; unset ones stay null and are omitted.
     */
    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    /**
     * @param deviceID the DeviceID to set
     */
    public void setDeviceId(String deviceID) {
        this.deviceId = deviceID;
    }

    /**
     * @param deviceName the DeviceName to set
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * @param fCMID the FCMID to set
     */
    public void setFcmId(String fCMID) {
        this.fcmId = fCMID;
    }

    /**
     * @param mobile the mobile to set
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * @param oSVersion the osVersion to set
     */
    public void setOsVersion(String oSVersion) {
        this.osVersion = oSVersion;
    }

    /**
     * @param password the password to set
     */
    public void setPassword(String password) {
        this.password = password;
    }

}
