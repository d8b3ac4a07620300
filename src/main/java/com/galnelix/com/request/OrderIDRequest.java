/*
 * Builds the body for the order-id call, with Gson writing the Authentication object and the
 * OrderIDData payload under the Authentication and Data keys; a part left null is omitted by
 * default.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderIDRequest {

    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;

    @SerializedName("Data")
    @Expose
    public OrderIDData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(OrderIDData data) {
        this.data = data;
    }
}
