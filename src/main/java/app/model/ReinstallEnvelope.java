/*
 * Pairs credentials with a payload of any type; Gson serializes the Data field by the runtime
 * class of the object it holds.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The re-installation request that ApiService.requestReInstallation sends as it is given.
 */
public class ReinstallEnvelope {
    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private Object data;

    /**
     * setHeader fills the Authentication key and setBody fills the Data key.
     */
    public void setHeader(Credentials authentication) {
        this.authentication = authentication;
    }

    public void setBody(Object data) {
        this.data = data;
    }
}
