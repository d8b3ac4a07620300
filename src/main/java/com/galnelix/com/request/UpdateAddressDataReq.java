/*
 * Holds the new address for the mobile number it names: two address lines, a pincode, city, state
 * and landmark, each a String under its PascalCase key. There is one setter per field and no
 * getters. Gson reads the public fields when it writes the Data part of an UpdateAddressReq,
 * leaving out any that are still null.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAddressDataReq {

    @SerializedName("Mobile")
    @Expose
    public String mobile;

    @SerializedName("Address1")
    @Expose
    public String address1;

    @SerializedName("Address2")
    @Expose
    public String address2;

    @SerializedName("Pincode")
    @Expose
    public String pincode;

    @SerializedName("City")
    @Expose
    public String city;

    @SerializedName("State")
    @Expose
    public String state;

    @SerializedName("Landmark")
    @Expose
    public String landmark;

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setState(String state) {
        this.state = state;
    }
}
