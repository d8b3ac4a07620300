package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sends LoginData under "Data" with Credentials under "Authentication"; both carry their own
 * "Password" key.
 */
public class LoginRequest {

    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private LoginData data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param loginRequestData the data to set
     */
    public void setData(LoginData loginRequestData) {
        this.data = loginRequestData;
    }

}
