package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data part of EmailVerifyRequest; keys "Mobile" and "Email" are capitalised.
 */
public class EmailVerifyData {
    @Expose
    @SerializedName("Mobile")
    private String mobile;
    @Expose
    @SerializedName("Email")
    private String email;

    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @param mobile the mobile to set
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
