/*
 * Wraps an Authentication block under "Authentication" and a NewKezzelerDataRequest under "Data"
 * in one JSON body.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewKezzelerRequest {
    @Expose
    @SerializedName("Authentication")
    private Authentication authentication;
    @Expose
    @SerializedName("Data")
    private NewKezzelerDataRequest data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(NewKezzelerDataRequest data) {
        this.data = data;
    }
}
