package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pairs Credentials with a MobileData body under "Authentication" and "Data"; either left unset is
 * null and omitted.
 */
public class CustomerMobileRequest {
    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private MobileData data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param mobile the data to set
     */
    public void setData(MobileData mobile) {
        this.data = mobile;
    }
}
