package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps a single PinData pincode with Credentials under "Data" and "Authentication".
 */
public class PinVerifyRequest {
    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private PinData data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param pinVarifyData the data to set
     */
    public void setData(PinData pinVarifyData) {
        this.data = pinVarifyData;
    }
}
