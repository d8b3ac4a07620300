/*
 * Wraps credentials and a ProductHistoryReqData into the Authentication and Data keys of one JSON
 * body; because caseId defaults to empty, Data always carries CaseId.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductHistoryRequest {

    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;
    @SerializedName("Data")
    @Expose
    public ProductHistoryReqData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(ProductHistoryReqData data) {
        this.data = data;
    }
}
