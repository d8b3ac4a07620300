/*
 * Holds the "Data" body with three string keys, each filled only by its own setter; unset ones
 * stay null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class DeviceRegistrationData {

    @SerializedName("RegMobile")
    private String regMobile;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("SerialNumber")
    private String serialNumber;

    public void setRegMobile(String mobileNumber) {
        this.regMobile = mobileNumber;
    }

    /**
     * @param otpMobNo the otpMobNo to set
     */
    public void setMobile(String otpMobNo) {
        this.mobile = otpMobNo;
    }

    public void setSerialNumber(String serialNo) {
        this.serialNumber = serialNo;
    }
}
