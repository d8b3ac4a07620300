/*
 * Holds two request-type strings for an installation call, written by Gson under "type" and
 * "RequestType". The two keys are separate and must be set independently.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstallationDataReq {
    @Expose
    @SerializedName("type")
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Expose
    @SerializedName("RequestType")
    public String requestType;

    public void setRequestType(String value) {
        this.requestType = value;
    }
}
