/*
 * Wraps an UpdatePassData with the Authentication block under the Data key, giving the two-key
 * body Gson writes for a password update.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePassReq {
    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;
    @SerializedName("Data")
    @Expose
    public UpdatePassData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(UpdatePassData data) {
        this.data = data;
    }
}
