/*
 * Pairs Credentials under "Authentication" with a SendOtpData body under "Data"; either part left
 * unset stays null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class SendOtpRequest {
    @SerializedName("Authentication")
    private Credentials authentication;
    @SerializedName("Data")
    private SendOtpData data;

    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    public void setData(SendOtpData sendOtpData) {
        this.data = sendOtpData;
    }
}
