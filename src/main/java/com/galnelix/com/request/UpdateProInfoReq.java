/*
 * Wraps an UpdateProInfoData with the Authentication block under the Data key; Gson writes the two
 * as one JSON body for a product-info update.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProInfoReq {
    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;

    @SerializedName("Data")
    @Expose
    public UpdateProInfoData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(UpdateProInfoData data) {
        this.data = data;
    }
}
