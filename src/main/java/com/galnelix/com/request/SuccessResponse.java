/*
 * Reads a reply's Success and Msg keys as Strings. getMessage mirrors getMsg and getStatus mirrors
 * getSuccess, so either name returns the same field, which is null when the key is absent.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessResponse {

    @SerializedName("Success")
    @Expose
    public String success;

    @SerializedName("Msg")
    @Expose
    public String msg;

    public String getMsg() {
        return msg;
    }

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return msg;
    }

    public String getStatus() {
        return success;
    }
}
