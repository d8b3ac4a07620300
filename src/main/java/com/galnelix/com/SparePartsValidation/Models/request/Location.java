/*
 * Gson model for the location object of a request: only ipAddress is typed as a String, while the
 * other four fields are Object, so Gson fills them with whatever JSON value arrives, including
 * null.
 */
package com.galnelix.com.SparePartsValidation.Models.request;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("phoneNumber")
    public Object phoneNumber;

    @SerializedName("locationId")
    public Object locationId;

    @SerializedName("countryCode")
    public Object countryCode;

    @SerializedName("coordinates")
    public Object coordinates;

    @SerializedName("ipAddress")
    public String ipAddress;

    /**
     * Object fields print through their own toString, and a null value appears as the text null.
     */
    @Override
    public String toString() {
        return
                "Location{" +
                        "phoneNumber = '" + phoneNumber + '\'' +
                        ",locationId = '" + locationId + '\'' +
                        ",countryCode = '" + countryCode + '\'' +
                        ",coordinates = '" + coordinates + '\'' +
                        ",ipAddress = '" + ipAddress + '\'' +
                        "}";
    }
}
