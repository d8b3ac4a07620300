/*
 * Sign-up request body serialized with Gson: account type, name, contact details, password, device
 * details and an image, with each string field starting as an empty string. Setters exist only for
 * name, email, mobile and the bitmap, so the other fields are assigned directly.
 */
package com.galnelix.com.beans;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

public class signupRequestModel {

    @SerializedName("Type")
    public String Type = "";

    @SerializedName("Name")
    public String Name = "";

    @SerializedName("Email")
    public String Email = "";

    @SerializedName("Mobile")
    public String Mobile = "";

    @SerializedName("RegMobile")
    public String RegMobile = "";

    @SerializedName("Password")
    public String Password = "";

    @SerializedName("FCMID")
    public String FCMID = "";

    @SerializedName("DeviceID")
    public String DeviceID = "";

    @SerializedName("DeviceName")
    public String DeviceName = "";

    @SerializedName("AndroidVersion")
    public String AndroidVersion = "";

    @SerializedName("OSVersion")
    public String OSVersion = "";

    @SerializedName("ImageUrl")
    public String ImageUrl = "";

    /**
     * Starts null, unlike the string fields; the Bitmap is held as given, and ImageUrl is a
     * separate string.
     */
    @SerializedName("BitMapImage")
    public Bitmap BitMapImage;

    /**
     * Setters store values without checks, so passing null makes the matching getter return null
     * rather than "".
     */
    public void setBitMapImage(Bitmap bitMapImage) {
        BitMapImage = bitMapImage;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }

    public Bitmap getBitMapImage() {
        return BitMapImage;
    }

    public String getEmail() {
        return Email;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getName() {
        return Name;
    }

    public String getPassword() {
        return Password;
    }

    public String getType() {
        return Type;
    }
}
