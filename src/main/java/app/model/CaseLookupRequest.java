/*
 * Request envelope that Gson serializes with Credentials under "Authentication" and CaseLookupData
 * under "Data"; callers fill both through the setters before serializing, and an unset part stays
 * null and is left out by Gson's defaults.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaseLookupRequest {

    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private CaseLookupData data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param loginRequestData the data to set
     */
    public void setData(CaseLookupData loginRequestData) {
        this.data = loginRequestData;
    }


}
