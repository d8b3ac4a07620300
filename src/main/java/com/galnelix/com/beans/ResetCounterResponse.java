/*
 * Carries a JSON reply for a counter reset: a numeric status, a message and an item string, of
 * which only the message has a getter.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetCounterResponse {

    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("item")
    @Expose
    public String item;

    public String getMessage() {
        return message;
    }
}
