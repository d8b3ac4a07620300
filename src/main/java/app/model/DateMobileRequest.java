package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps DateMobileData with Credentials under capitalised "Data" and "Authentication".
 */
public class DateMobileRequest {

    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private DateMobileData data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param data the data to set
     */
    public void setData(DateMobileData data) {
        this.data = data;
    }
}
