package com.galnelix.com.beans;

import android.graphics.Bitmap;

import ua.c_2;

/**
 * String fields start as "" so unset values are empty rather than null. BitMapImage has no default
 * and stays null until set.
 */
public class signupRequestModel {

    @c_2("Type")
    public String Type = "";

    @c_2("Name")
    public String Name = "";

    @c_2("Email")
    public String Email = "";

    @c_2("Mobile")
    public String Mobile = "";

    @c_2("RegMobile")
    public String RegMobile = "";

    @c_2("Password")
    public String Password = "";

    @c_2("FCMID")
    public String FCMID = "";

    @c_2("DeviceID")
    public String DeviceID = "";

    @c_2("DeviceName")
    public String DeviceName = "";

    @c_2("AndroidVersion")
    public String AndroidVersion = "";

    @c_2("OSVersion")
    public String OSVersion = "";

    @c_2("ImageUrl")
    public String ImageUrl = "";

    @c_2("BitMapImage")
    public Bitmap BitMapImage;

    public void setBitMapImage(Bitmap bitMapImage) {
        BitMapImage = bitMapImage;
    }

    /**
     * These setters store the argument as given, so passing null replaces the "" default.
     */
    public void setName(String name) {
        this.Name = name;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }

}
