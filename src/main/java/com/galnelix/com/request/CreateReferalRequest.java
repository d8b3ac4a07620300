/*
 * Holds one referral's names, mobile numbers, product code and service name for Gson to write as
 * JSON. All fields have setters, and the last three are also public.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateReferalRequest {
    @Expose
    @SerializedName("ReferalName")
    private String ReferalName;
    @Expose
    @SerializedName("ReferalMobile")
    private String ReferalMobile;
    @Expose
    @SerializedName("RefereeName")
    private String RefereeName;
    @Expose
    @SerializedName("RefereeMobile")
    private String RefereeMobile;
    /**
     * The ProductCode field goes out under the lowercase key "productcode".
     */
    @Expose
    @SerializedName("productcode")
    private String ProductCode;
    @Expose
    @SerializedName("ServiceName")
    private String ServiceName;


    public void setReferalName(String referalName) {
        ReferalName = referalName;
    }

    public void setReferalMobile(String referalMobile) {
        ReferalMobile = referalMobile;
    }

    public void setRefereeName(String refereeName) {
        RefereeName = refereeName;
    }

    public void setRefereeMobile(String refereeMobile) {
        RefereeMobile = refereeMobile;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    /**
     * setMobile writes ReferalMobile, the same field as setReferalMobile, so the later of the two
     * calls wins.
     */
    public void setMobile(String ReferalMobile) {
        this.ReferalMobile = ReferalMobile;
    }

    @Expose
    @SerializedName("Phone")
    public String phone;

    public void setPhone(String value) {
        this.phone = value;
    }

    @Expose
    @SerializedName("ProfileName")
    public String profileName;

    public void setProfileName(String value) {
        this.profileName = value;
    }

    /**
     * referralName ("ReferralName") is a different field and key from ReferalName ("ReferalName").
     * The spellings differ by one letter, and each must be set on its own.
     */
    @Expose
    @SerializedName("ReferralName")
    public String referralName;

    public void setReferralName(String value) {
        this.referralName = value;
    }
}
