/*
 * Pairs the Authentication block with a SignupData under the Data key, giving the two-key JSON
 * body Gson writes for sign-up.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupDataReq {

    @SerializedName("Authentication")
    @Expose
    public Authentication authentication;
    @SerializedName("Data")
    @Expose
    public SignupData data;

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setData(SignupData data) {
        this.data = data;
    }
}
