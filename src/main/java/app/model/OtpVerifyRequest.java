/*
 * OTP verification envelope that Gson writes as "Authentication" holding Credentials and "Data"
 * holding OtpVerificationData; callers set both parts, and a part never set stays null and
 * disappears from default Gson output.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpVerifyRequest {

    @Expose
    @SerializedName("Authentication")
    private Credentials authentication;
    @Expose
    @SerializedName("Data")
    private OtpVerificationData data;

    /**
     * @param authentication the authentication to set
     */
    public void setAuthentication(Credentials authentication) {
        this.authentication = authentication;
    }

    /**
     * @param varifiOTPData the data to set
     */
    public void setData(OtpVerificationData varifiOTPData) {
        this.data = varifiOTPData;
    }
}
