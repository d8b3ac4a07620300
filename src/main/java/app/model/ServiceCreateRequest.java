/*
 * Envelope for creating a service request, serialized by Gson as Credentials under
 * "Authentication" and ServiceCreateData under "Data"; both come from the setters, and an unset
 * one stays null and is dropped by default.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceCreateRequest {
    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private ServiceCreateData data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param createReqData the data to set
     */
    public void setData(ServiceCreateData createReqData) {
        this.data = createReqData;
    }

}
