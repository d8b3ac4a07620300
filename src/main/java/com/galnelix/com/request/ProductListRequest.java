/*
 * Combines the Authentication block with a ProductReqData, which carries only a mobile number,
 * into the two-key body Gson writes for this call.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductListRequest {

    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;
    @SerializedName("Data")
    @Expose
    public ProductReqData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(ProductReqData data) {
        this.data = data;
    }
}
