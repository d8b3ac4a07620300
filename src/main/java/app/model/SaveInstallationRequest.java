/*
 * Installation save envelope: Credentials sit under "Authentication" and InstallationData under
 * "Data"; callers set each before serializing with Gson, whose defaults omit whichever part is
 * still null.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveInstallationRequest {
    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private InstallationData data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param saveInsReqData the data to set
     */
    public void setData(InstallationData saveInsReqData) {
        this.data = saveInsReqData;
    }
}
