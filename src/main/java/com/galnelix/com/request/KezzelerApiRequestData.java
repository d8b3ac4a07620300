/*
 * Its public serial, mobile, qrcode and remarks fields are assigned directly, with no setters.
 * None carries @Expose, so a Gson instance that requires @Expose omits all four.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.SerializedName;

public class KezzelerApiRequestData {
    @SerializedName(value = "serial")
    public String serial;

    @SerializedName(value = "mobile")
    public String mobile;

    @SerializedName(value = "qrcode")
    public String qrcode;

    @SerializedName(value = "remarks")
    public String remarks;
}
