/*
 * Carries one product's installation and customer details as the Data part of an OldCusInsProReq,
 * which Gson turns into JSON. Callers fill it through the setters or the public fields, and each
 * field is written under the key in its @SerializedName, so the Java name never reaches the wire.
 * Every value is a String, so dates, PIN and mobile numbers go out as text in whatever format the
 * caller gives. By default Gson leaves out fields that are still null, so a setter that is never
 * called drops that key from the request.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OldCusInsProData {

    /**
     * Keys mix snake_case, lower case and PascalCase (product_name, pcode, Invoiceno), and Gson
     * matches each exactly, so changing a key's case changes the JSON the server receives.
     */
    @SerializedName("product_name")
    @Expose
    public String productName;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("serialno")
    @Expose
    public String serialNo;
    @SerializedName("pcode")
    @Expose
    public String productCode;

    @SerializedName("purchase_date")
    @Expose
    public String purchaseDate;

    @SerializedName("address1")
    @Expose
    public String address1;

    /**
     * The key is spelled adress2 while the field and setter say address2; renaming the key changes
     * the JSON key the server sees.
     */
    @SerializedName("adress2")
    @Expose
    public String address2;

    @SerializedName("state")
    @Expose
    public String state;

    @SerializedName("city")
    @Expose
    public String city;

    @SerializedName("pin")
    @Expose
    public String pin;

    @SerializedName("mobile")
    @Expose
    public String mobile;


    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("status")
    @Expose
    public String status;


    @SerializedName("email_body")
    @Expose
    public String emailBody;

    @SerializedName("type")
    @Expose
    public String type;

    /**
     * pid and productCode are separate keys with separate fields, so setting one does not fill the
     * other.
     */
    @SerializedName("pid")
    @Expose
    public String pid;


    @SerializedName("Invoiceno")
    @Expose
    public String invoiceNo;

    @SerializedName("ServiceCheck")
    @Expose
    public String serviceCheck;

    @SerializedName("InstallationDate")
    @Expose
    public String installationDate;

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailBody(String emailBody) {
        this.emailBody = emailBody;
    }

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setServiceCheck(String serviceCheck) {
        this.serviceCheck = serviceCheck;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
