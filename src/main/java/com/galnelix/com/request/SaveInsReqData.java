/*
 * Collects customer, product and site details for an installation visit, each a String that Gson
 * writes under its annotated key. The address can be given twice over: InsAddress1/InsAddress2 and
 * AddressLine1/AddressLine2 are separate keys backed by separate fields, so a caller that fills
 * only one pair leaves the other out of the JSON by default. Dates and the pincode are plain text,
 * sent in whatever format the caller supplies.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveInsReqData {

    @SerializedName("CustomerName")
    @Expose
    public String customerName;
    @SerializedName("Mobile")
    @Expose
    public String mobile;
    @SerializedName("Product_code")
    @Expose
    public String productCode;
    /**
     * The key is spelled Installatio_Type, and the server sees exactly this name, so renaming it
     * changes the request.
     */
    @SerializedName("Installatio_Type")
    @Expose
    public String installationType;
    @SerializedName("SerialNumber")
    @Expose
    public String serialNumber;
    @SerializedName("PurchaseDate")
    @Expose
    public String purchaseDate;
    @SerializedName("VisitDate")
    @Expose
    public String visitDate;
    @SerializedName("pincode")
    @Expose
    public String pincode;
    @SerializedName("InsAddress1")
    @Expose
    public String insAddress1;
    @SerializedName("InsAddress2")
    @Expose
    public String insAddress2;
    @SerializedName("LandMark")
    @Expose
    public String landmark;
    /**
     * isSameAddress is text, not a boolean, so whatever token the caller passes is sent as a JSON
     * string.
     */
    @SerializedName("IsSameAddress")
    @Expose
    public String isSameAddress;

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setInsAddress1(String insAddress1) {
        this.insAddress1 = insAddress1;
    }

    public void setInsAddress2(String insAddress2) {
        this.insAddress2 = insAddress2;
    }

    public void setInstallationType(String installationType) {
        this.installationType = installationType;
    }

    public void setIsSameAddress(String isSameAddress) {
        this.isSameAddress = isSameAddress;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    @Expose
    @SerializedName("AddressLine1")
    public String addressLine1;

    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    @Expose
    @SerializedName("AddressLine2")
    public String addressLine2;

    public void setAddressLine2(String value) {
        this.addressLine2 = value;
    }

    /**
     * RequestType is filled only through its setter or the public field, and it is absent from the
     * JSON when left null.
     */
    @Expose
    @SerializedName("RequestType")
    public String requestType;

    public void setRequestType(String value) {
        this.requestType = value;
    }
}
