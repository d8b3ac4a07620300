/*
 * Carries a product's registration details for an UpdateProInfoReq: owner contact, serial, dates,
 * installation address, invoice data, model, warranty and ids, all as Strings under their
 * annotated keys. Many fields have a second setter with a different name, and several fields look
 * alike but go to different keys, so the setter chosen decides which key a value reaches. Gson
 * writes every non-null field and by default drops the rest, so a value put through the wrong
 * setter shows up under another key instead of failing.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProInfoData {

    @SerializedName("Mobile")
    @Expose
    public String mobile;

    @SerializedName("SerialNumber")
    @Expose
    public String serialNumber;

    @SerializedName("PurchaseDate")
    @Expose
    public String purchaseDate;

    @SerializedName("InvoiceNumber")
    @Expose
    public String invoiceNumber;

    @SerializedName("InstallationDate")
    @Expose
    public String installationDate;

    @SerializedName("InstallationAddress1")
    @Expose
    public String installationAddress1;

    @SerializedName("InstallationAddress2")
    @Expose
    public String installationAddress2;

    @SerializedName("Landmark")
    @Expose
    public String landmark;

    /**
     * city and state use lower-case keys while every other key here starts with a capital letter,
     * and Gson matches them exactly.
     */
    @SerializedName("city")
    @Expose
    public String city;

    @SerializedName("state")
    @Expose
    public String state;

    @SerializedName("Pincode")
    @Expose
    public String pincode;

    /**
     * EnteredEmail and EnteredSerialNumber go out as their own keys, apart from SerialNumber;
     * setEmail fills EnteredEmail, since there is no plain email field.
     */
    @SerializedName("EnteredEmail")
    @Expose
    public String enteredEmail;

    @SerializedName("EnteredSerialNumber")
    @Expose
    public String enteredSerialNumber;

    /**
     * ImageURL is its own key, apart from InvoiceImageUrl, and setImageUrl and setInvoiceImageUrl
     * never touch each other's field.
     */
    @SerializedName("ImageURL")
    @Expose
    public String imageUrl;

    public void setCity(String city) {
        this.city = city;
    }

    public void setEnteredEmail(String enteredEmail) {
        this.enteredEmail = enteredEmail;
    }

    public void setEnteredSerialNumber(String enteredSerialNumber) {
        this.enteredSerialNumber = enteredSerialNumber;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInstallationAddress1(String installationAddress1) {
        this.installationAddress1 = installationAddress1;
    }

    public void setInstallationAddress2(String installationAddress2) {
        this.installationAddress2 = installationAddress2;
    }

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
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

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * setAddress1 and setAddress2 fill the InstallationAddress keys, so they and the longer
     * setters set the same two fields.
     */
    public void setAddress1(String installationAddress1) {
        this.installationAddress1 = installationAddress1;
    }

    public void setAddress2(String installationAddress2) {
        this.installationAddress2 = installationAddress2;
    }

    /**
     * setInvoiceNo writes InvoiceNumber, while InvoiceImage and InvoiceImageUrl are separate keys,
     * each set only by its own setter.
     */
    public void setInvoiceNo(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * setMobileNumber writes Mobile, not UserMobile; the two keys come from distinct fields.
     */
    public void setMobileNumber(String mobile) {
        this.mobile = mobile;
    }

    /**
     * setSerialNo and setSerialNum both write SerialNumber, while EnteredSerialNumber and
     * ProductSerialNumber are filled only through their own setters. For example, calling
     * setSerialNum and then setProductSerialNumber with two values sends both keys, one value
     * each.
     */
    public void setSerialNo(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSerialNum(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Expose
    @SerializedName("InvoiceImage")
    public String invoiceImage;

    public void setInvoiceImage(String value) {
        this.invoiceImage = value;
    }

    @Expose
    @SerializedName("InvoiceImageUrl")
    public String invoiceImageUrl;

    public void setInvoiceImageUrl(String value) {
        this.invoiceImageUrl = value;
    }

    @Expose
    @SerializedName("ProductCode")
    public String productCode;

    public void setProductCode(String value) {
        this.productCode = value;
    }

    @Expose
    @SerializedName("CustomerId")
    public String customerId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String enteredEmail) {
        this.enteredEmail = enteredEmail;
    }

    @Expose
    @SerializedName("ModelNumber")
    public String modelNumber;

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    @Expose
    @SerializedName("ProductId")
    public String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Expose
    @SerializedName("ProductSerialNumber")
    public String productSerialNumber;

    public void setProductSerialNumber(String productSerialNumber) {
        this.productSerialNumber = productSerialNumber;
    }

    @Expose
    @SerializedName("UserId")
    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Expose
    @SerializedName("UserMobile")
    public String userMobile;

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * WarrantyPeriod is free text, and no unit or range is enforced here.
     */
    @Expose
    @SerializedName("WarrantyPeriod")
    public String warrantyPeriod;

    public void setWarrantyPeriod(String warrantyPeriod) {
        this.warrantyPeriod = warrantyPeriod;
    }
}
