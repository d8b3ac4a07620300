/*
 * Pairs the Authentication block with an UpdateProfileDataReq under the Data key, so one body
 * carries the whole profile payload, not just an image.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileImageReq {

    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;

    @SerializedName("Data")
    @Expose
    public UpdateProfileDataReq data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(UpdateProfileDataReq data) {
        this.data = data;
    }
}
