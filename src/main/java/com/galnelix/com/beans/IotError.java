/*
 * Holds an error code and message that Gson reads from the "code" and "msg" JSON keys; both
 * getters return the fields unchanged.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IotError {
    @Expose
    @SerializedName(value = "code")
    private String code;

    public String getCode() {
        return code;
    }

    @Expose
    @SerializedName("msg")
    public String msg;
    public String getMsg() {
        return msg;
    }
}
