package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of a registered-mobile change: the old and new numbers and the OTP sent to the new one.
 */
public class MobileChangeRequest {

    @Expose
    @SerializedName("OldMobile")
    public String oldMobile;

    @Expose
    @SerializedName("NewMobile")
    public String newMobile;

    @Expose
    @SerializedName("Otp")
    public String otp;
}
