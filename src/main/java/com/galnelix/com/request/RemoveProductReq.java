/*
 * Wraps a RemoveProductData with the Authentication block under the Data key, giving the JSON body
 * Gson writes for removing a product.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveProductReq {

    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;

    @SerializedName("Data")
    @Expose
    public RemoveProductData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(RemoveProductData data) {
        this.data = data;
    }
}
