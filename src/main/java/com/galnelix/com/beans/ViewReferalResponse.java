/*
 * Maps a referral-view JSON reply onto strings.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewReferalResponse {

    /**
     * productCategory and requestdDt have no getters and can still be null, so callers must read
     * these fields directly and check them.
     */
    @SerializedName("ProductCategory")
    @Expose
    public String productCategory;
    @SerializedName("ReferralName")
    @Expose
    public String referralName;
    @SerializedName("ReferralMobile")
    @Expose
    public String referralMobile;
    @SerializedName("phonecallId")
    @Expose
    public String phonecallId;
    @SerializedName("RequestdDt")
    @Expose
    public String requestdDt;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("product")
    @Expose
    public String product;

    /**
     * Each getter turns a null field into an empty string, so a reply without "product" makes
     * getProduct() return "" and a caller can use the value without a null check.
     */
    public String getPhonecallId() {
        return phonecallId == null ? "" : phonecallId;
    }

    public String getProduct() {
        return product == null ? "" : product;
    }

    public String getReferralMobile() {
        return referralMobile == null ? "" : referralMobile;
    }

    public String getReferralName() {
        return referralName == null ? "" : referralName;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

}
