/*
 * Maps a payment-save JSON reply onto three strings.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePaymentResponse {

    /**
     * These JSON keys start with capitals, so the mapping depends on these exact names and not on
     * the lowercase field names.
     */
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ResponseStatus")
    @Expose
    public String responseStatus;
    @SerializedName("ServiceAPIName")
    @Expose
    public String serviceAPIName;

}
