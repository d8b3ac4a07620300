/*
 * Gson model for a service status response, with each field filled from the JSON key named in its
 * annotation.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveServiceRes{

    @SerializedName("ResponseStatus")
    @Expose
    public String responseStatus;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ServiceName")
    @Expose
    public String serviceName;
    @SerializedName("WarrantyEndDate")
    @Expose
    public String warrantyEndDate;
    @SerializedName("WarrantyStartDate")
    @Expose
    public String warrantyStartDate;

    public String getResponseStatus() {
        return responseStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getWarrantyEndDate() {
        return warrantyEndDate;
    }

    public String getWarrantyStartDate() {
        return warrantyStartDate;
    }

    /**
     * Returns the same field as getResponseStatus; serviceName has no getter and is read directly.
     */
    public String getStatus() {
        return responseStatus;
    }
}
