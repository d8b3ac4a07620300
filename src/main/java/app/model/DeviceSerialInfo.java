/*
 * Gson-mapped pair of lowercase "mobile" and "serial" keys; of the two, only the serial is
 * readable, through getSerial.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceSerialInfo {
    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("serial")
    private String serial;

    public String getSerial() {
        return serial;
    }
}
