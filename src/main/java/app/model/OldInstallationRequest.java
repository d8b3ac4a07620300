package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Uses capitalised "Authentication" and "Data" keys, the Data part being an OldInstallationData.
 */
public class OldInstallationRequest {
    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private OldInstallationData data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param oldCusInsProData the data to set
     */
    public void setData(OldInstallationData oldCusInsProData) {
        this.data = oldCusInsProData;
    }
}
