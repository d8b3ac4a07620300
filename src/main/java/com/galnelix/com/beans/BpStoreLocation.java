/*
 * Gson model for a business partner store location, with each field filled from the annotated JSON
 * key. The getters turn a missing value into an empty string, so callers can test for emptiness
 * instead of null; add2, email and the four rm fields have no getter.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BpStoreLocation {

    @SerializedName("add1")
    @Expose
    public String add1;
    @SerializedName("add2")
    @Expose
    public String add2;
    @SerializedName("bpcode")
    @Expose
    public String bpcode;
    @SerializedName("bpname")
    @Expose
    public String bpname;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("lat")
    @Expose
    public String lat;
    @SerializedName("longt")
    @Expose
    public String longt;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("pincode")
    @Expose
    public String pincode;
    /**
     * Typed as Object so Gson accepts whatever JSON value arrives for these keys, whether string,
     * number, object or null.
     */
    @SerializedName("rmemail")
    @Expose
    public Object rmemail;
    @SerializedName("rmerpid")
    @Expose
    public Object rmerpid;
    @SerializedName("rmmobile")
    @Expose
    public Object rmmobile;
    @SerializedName("rmname")
    @Expose
    public Object rmname;
    @SerializedName("state")
    @Expose
    public String state;

    public String getAdd1() {
        return add1 == null ? "" : add1;
    }

    public String getBpcode() {
        return bpcode == null ? "" : bpcode;
    }

    public String getBpname() {
        return bpname == null ? "" : bpname;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    /**
     * Coordinates stay text; a caller must check for an empty string before parsing a number from
     * them.
     */
    public String getLat() {
        return lat == null ? "" : lat;
    }

    public String getLongt() {
        return longt == null ? "" : longt;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getPincode() {
        return pincode == null ? "" : pincode;
    }

    public String getState() {
        return state == null ? "" : state;
    }

}
