/*
 * Gson request pairing Credentials under "Authentication" with a ProblemListResponse-typed "Data"
 * slot; callers fill it through setAuthentication.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnelix.com.beans.ProblemListResponse;

public class ProblemListRequest {
    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private ProblemListResponse data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }
}
