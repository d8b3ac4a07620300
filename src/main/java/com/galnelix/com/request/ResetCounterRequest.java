/*
 * Sends a serial and a password as a flat JSON object under the lower-case keys serial and
 * password, with no Authentication or Data wrapper around them.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetCounterRequest {

    @SerializedName("serial")
    @Expose
    public String serial;

    @SerializedName("password")
    @Expose
    public String password;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
