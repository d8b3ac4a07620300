package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Carries no Credentials block; keys are lowercase "token", "data" and "serial".
 */
public class IotPayload {
    @Expose
    @SerializedName("token")
    private String token;
    /**
     * data is a String, so any JSON placed in it is sent escaped inside a string.
     */
    @Expose
    @SerializedName("data")
    private String data;
    @Expose
    @SerializedName("serial")
    private String serial;

    /**
     * @param iotData the data to set
     */
    public void setData(String iotData) {
        this.data = iotData;
    }

    /**
     * @param serialNumber the serial to set
     */
    public void setSerial(String serialNumber) {
        this.serial = serialNumber;
    }

    /**
     * @param token the token to set
     */
    public void setToken(String token) {
        this.token = token;
    }
}
