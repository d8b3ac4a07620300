/*
 * Holds the fields of an OTP check, each written by its own setter and turned by Gson into a JSON
 * object whose keys come from the SerializedName values rather than from the Java field names.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarifiOTPData {

	@Expose
	@SerializedName("Mobile")
	public String Mobile;

	@Expose
	@SerializedName("Otp")
	public String Otp;

	@Expose
	@SerializedName("FCMID")
	public String FCMID;


	@Expose
	@SerializedName("DeviceID")
	public String DeviceID;

	@Expose
	@SerializedName("DeviceName")
	public String DeviceName;

	@Expose
	@SerializedName("AndroidVersion")
	public String AndroidVersion;

	@Expose
	@SerializedName("OSVersion")
	public String OSVersion;

	public void setMobile(String Mobile) {
		this.Mobile = Mobile;
	}

	public void setOtp(String Otp) {
		this.Otp = Otp;
	}

	/**
	 * Writes the FCMID field, so the value goes out under the "FCMID" key even though the setter
	 * name uses different casing.
	 */
	public void setFcmId(String fcmId) {
		this.FCMID = fcmId;
	}

	public void setDeviceId(String DeviceID) {
		this.DeviceID = DeviceID;
	}
	public void setDeviceName(String DeviceName) {
		this.DeviceName = DeviceName;
	}
	public void setAndroidVersion(String AndroidVersion) {
		this.AndroidVersion = AndroidVersion;
	}
	public void setOsVersion(String OSVersion) {
		this.OSVersion = OSVersion;
	}

    /**
     * The Java name is lowercase, but the JSON key is still "AppVersion" because SerializedName
     * decides it; deviceToken below works the same way.
     */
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
}
