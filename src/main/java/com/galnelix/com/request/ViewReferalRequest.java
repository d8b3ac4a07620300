/*
 * Holds three referral strings, each with its own setter, which Gson writes under the keys
 * "RefereeName", "ReferalName" and "ReferalMobile".
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewReferalRequest {


    @Expose
    @SerializedName("RefereeName")
    public String RefereeName;

    @Expose
    @SerializedName("ReferalName")
    public String ReferalName;


    @Expose
    @SerializedName("ReferalMobile")
    public String ReferalMobile;

    public void setReferalMobile(String referalMobile) {
        ReferalMobile = referalMobile;
    }

    public void setReferalName(String referalName) {
        ReferalName = referalName;
    }

    /**
     * The parameter is named referrerName, but its value is stored in RefereeName and goes out
     * under the "RefereeName" key.
     */
    public void setRefereeName(String referrerName) {
        RefereeName = referrerName;
    }

}
