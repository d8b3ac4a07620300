/*
 * Gson model for the entry object of a request body: each public field maps to the JSON key in its
 * annotation, and toString renders all four values as text.
 */
package com.galnelix.com.SparePartsValidation.Models.request;

import com.google.gson.annotations.SerializedName;

public class Entry {

    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("@type")
    public String type;

    @SerializedName("ipAddress")
    public String ipAddress;

    @SerializedName("channelId")
    public int channelId;

    @Override
    public String toString() {
        return
                "Entry{" +
                        "phoneNumber = '" + phoneNumber + '\'' +
                        ",@type = '" + type + '\'' +
                        ",ipAddress = '" + ipAddress + '\'' +
                        ",channelId = '" + channelId + '\'' +
                        "}";
    }
}
