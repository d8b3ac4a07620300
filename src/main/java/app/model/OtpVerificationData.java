package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data part of OtpVerifyRequest. Keys are capitalised, so "Mobile" here differs from the lowercase
 * "mobile" key in LoginData.
 */
public class OtpVerificationData {
    @Expose
    @SerializedName("Mobile")
    private String mobile;
    @Expose
    @SerializedName("Otp")
    private String Otp;
    @Expose
    @SerializedName("FCMID")
    private String fcmId;
    @Expose
    @SerializedName("DeviceID")
    private String deviceId;
    @Expose
    @SerializedName("DeviceName")
    private String deviceName;
    /**
     * AndroidVersion and OSVersion are separate keys, each filled only by its own setter.
     */
    @Expose
    @SerializedName("AndroidVersion")
    private String androidVersion;
    @Expose
    @SerializedName("OSVersion")
    private String osVersion;

    /**
     * @param androidVersion the AndroidVersion to set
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
     * @param otp the otp to set
     */
    public void setOtp(String otp) {
        this.Otp = otp;
    }

}
