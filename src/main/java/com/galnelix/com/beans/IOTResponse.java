/*
 * Gson maps a JSON response's status, item list and message onto these fields by their serialized
 * names.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IOTResponse {

    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("item")
    @Expose
    public List<IOTResponseData> item = null;
    @SerializedName("message")
    @Expose
    public String message;

    public List<IOTResponseData> getItem() {
        return item;
    }

    public Integer getStatus() {
        return status;
    }
}
