/*
 * Email verification envelope: Credentials go under "Authentication" and EmailVerifyData under
 * "Data", and both must be set before Gson serializes it, or the missing part is null and dropped
 * by default.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailVerifyRequest {
    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private EmailVerifyData data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param verifyEmailDataReq the data to set
     */
    public void setData(EmailVerifyData verifyEmailDataReq) {
        this.data = verifyEmailDataReq;
    }
}
