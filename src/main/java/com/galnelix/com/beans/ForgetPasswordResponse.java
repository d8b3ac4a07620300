/*
 * Holds the status, message and service name of a reply that Gson reads from JSON. getStatus and
 * getMessage return the fields unchanged, so either may be null.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgetPasswordResponse {
    @Expose
    @SerializedName(value = "ResponseStatus")
   public String ResponseStatus;

    @Expose
    @SerializedName(value = "Message")
    public String  Message;

    @Expose
    @SerializedName(value = "ServiceName")
    public String   ServiceName;

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return ResponseStatus;
    }
}
