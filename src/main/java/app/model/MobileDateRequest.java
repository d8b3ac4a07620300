/*
 * Envelope for Gson pairing Credentials ("Authentication") with MobileDateData ("Data"); build it
 * by calling both setters, since either part left unset stays null and is omitted under Gson's
 * defaults.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileDateRequest {

    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private MobileDateData data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param loginRequestData the data to set
     */
    public void setData(MobileDateData loginRequestData) {
        this.data = loginRequestData;
    }
}
