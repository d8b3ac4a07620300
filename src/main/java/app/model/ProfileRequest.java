/*
 * Profile envelope with Credentials under "Authentication" and CustomerProfile under "Data"; both
 * are set through the setters before Gson serializes it, and a null part is skipped under Gson's
 * default settings.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRequest {

    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private CustomerProfile data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param loginRequestData the data to set
     */
    public void setData(CustomerProfile loginRequestData) {
        this.data = loginRequestData;
    }
}
