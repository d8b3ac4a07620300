/*
 * Carries password change details: the mobile, email and type, plus two pairs of password fields.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePassData {

    @SerializedName("Mobile")
    @Expose
    public String mobile;

    /**
     * Pass and NewPassword, like oldPass and OldPassword, are separate keys with separate fields,
     * so a caller that uses only setPass leaves NewPassword out of the JSON by default.
     */
    @SerializedName("Pass")
    @Expose
    public String pass;

    @SerializedName("oldPass")
    @Expose
    public String oldPass;

    /**
     * email and type have no setters, so callers assign these public fields directly.
     */
    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("type")
    @Expose
    public String type;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    @Expose
    @SerializedName("NewPassword")
    public String newPassword;

    public void setNewPassword(String value) {
        this.newPassword = value;
    }

    @Expose
    @SerializedName("OldPassword")
    public String oldPassword;

    public void setOldPassword(String value) {
        this.oldPassword = value;
    }

    @Expose
    @SerializedName("UserId")
    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
