/*
 * Collects a demo booking's product, contact, address and campaign details as strings for Gson to
 * write as one flat JSON object. The first block of fields is private and set only through
 * setters; the later block is public and may also be assigned directly. Some values appear twice
 * under different keys, such as "ProductCat" and "ProductCategory", "Address1" and "Address", or
 * "Mobile" and "PhoneNumber". Each pair is stored separately, so filling one leaves the other
 * null.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DemoRequest {
    @Expose
    @SerializedName("ProductCat")
    private String ProductCat;
    @Expose
    @SerializedName("ProductCode")
    private String ProductCode;
    @Expose
    @SerializedName("Name")
    private String Name;
    @Expose
    @SerializedName("Mobile")
    private String Mobile;
    @Expose
    @SerializedName("Email")
    private String Email;
    @Expose
    @SerializedName("Pincode")
    private String Pincode;
    @Expose
    @SerializedName("Address1")
    private String Address1;
    @Expose
    @SerializedName("Address2")
    private String Address2;
    @Expose
    @SerializedName("Landmark")
    private String Landmark;
    @Expose
    @SerializedName("CustomerRemarks")
    private String CustomerRemarks;
    /**
     * The key is "CampaginSource" as written, and setCampaignSource fills it, so the setter's
     * spelling and the key's spelling differ.
     */
    @Expose
    @SerializedName("CampaginSource")
    private String CampaginSource;

    public void setProductCat(String productCat) {
        ProductCat = productCat;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public void setLandmark(String landmark) {
        Landmark = landmark;
    }

    public void setCustomerRemarks(String customerRemarks) {
        CustomerRemarks = customerRemarks;
    }

    public void setCampaignSource(String campaignSource) {
        CampaginSource = campaignSource;
    }

    /**
     * Writes the same field as setMobile; whichever of the two runs last sets "Mobile".
     */
    public void setMobileNumber(String Mobile) {
        this.Mobile = Mobile;
    }

    @Expose
    @SerializedName("Address")
    public String address;

    public void setAddress(String value) {
        this.address = value;
    }

    @Expose
    @SerializedName("CompanyName")
    public String companyName;

    public void setCompanyName(String value) {
        this.companyName = value;
    }

    @Expose
    @SerializedName("GstNumber")
    public String gstNumber;

    public void setGstNumber(String value) {
        this.gstNumber = value;
    }

    @Expose
    @SerializedName("PhoneNumber")
    public String phoneNumber;

    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

    @Expose
    @SerializedName("ProductCategory")
    public String productCategory;

    public void setProductCategory(String value) {
        this.productCategory = value;
    }

    /**
     * Held as a String, so a numeric id goes out as a quoted JSON string, not as a JSON number.
     */
    @Expose
    @SerializedName("ProductSubCategoryId")
    public String productSubCategoryId;

    public void setProductSubCategoryId(String value) {
        this.productSubCategoryId = value;
    }

    @Expose
    @SerializedName("SourceId")
    public String sourceId;

    public void setSourceId(String value) {
        this.sourceId = value;
    }
}
