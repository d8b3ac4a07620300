/*
 * Gson fills the public fields from the ResponseStatus, ServiceName and Message keys; both getters
 * return the raw value, null when the key is absent.
 */
package com.galnelix.com.beans.cancelservice;

import com.google.gson.annotations.SerializedName;

public class CancelCaseResponse {

@SerializedName("ResponseStatus")
public String ResponseStatus;
@SerializedName("ServiceName")
public String ServiceName;
@SerializedName("Message")
public String Message;

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return ResponseStatus;
    }
}
