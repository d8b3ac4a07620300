/*
 * Describes one store from a store-locator JSON reply: retailer, address, contact and linked sales
 * officer, plus a distance and coordinates. Every field is public and Gson-mapped, and the getters
 * cover the address, distance, coordinates and contact values, returning each field unchanged. No
 * conversion is done here, so any caller that needs numeric coordinates must parse the strings
 * itself.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreLocation {

    @SerializedName("retailerName")
    @Expose
    public String retailerName;
    @SerializedName("retailerCode")
    @Expose
    public String retailerCode;
    @SerializedName("add1")
    @Expose
    public String add1;
    @SerializedName("add2")
    @Expose
    public String add2;
    /**
     * The pincode is a string, so a code with leading zeros such as "012345" keeps them.
     */
    @SerializedName("pincode")
    @Expose
    public String pincode;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("linkedSalesOfficerName")
    @Expose
    public String linkedSalesOfficerName;
    @SerializedName("linkedSalesOfficerMobile")
    @Expose
    public String linkedSalesOfficerMobile;
    /**
     * A boxed Double, returned as it is: null when "distance" was absent.
     */
    @SerializedName("distance")
    @Expose
    public Double distance;

    public String getAdd1() {
        return add1;
    }

    public String getCity() {
        return city;
    }

    /**
     * A caller that unboxes this to double gets a NullPointerException when the key was absent.
     */
    public Double getDistance() {
        return distance;
    }

    public String getLat() {
        return lat;
    }

    public String getLongt() {
        return longt;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPincode() {
        return pincode;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public String getState() {
        return state;
    }

    /**
     * The coordinates are strings, not numbers, so a value such as "12.97" has to be parsed before
     * it can be used in any calculation.
     */
    @SerializedName("lat")
    @Expose
    public String lat;
    @SerializedName("longt")
    @Expose
    public String longt;

}
