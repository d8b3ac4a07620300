package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields are public, and unset ones stay null; nothing here normalises them.
 */
public class PromotionDataModel {

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("ResponseStatus")
    @Expose
    public String responseStatus;

    @SerializedName("ServiceName")
    @Expose
    public String serviceName;

}
