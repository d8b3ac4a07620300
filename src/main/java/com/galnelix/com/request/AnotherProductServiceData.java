/*
 * Carries the payload that AnotherProductServiceReq places under "data": flat product, caller,
 * visit and address strings that Gson writes under each field's @SerializedName. Keys are matched
 * case-sensitively, so the camel-case keys near the top ("productCode", "purchaseDate") and the
 * capitalized ones further down ("DealerCode", "InvoiceNumber") must stay exactly as written.
 * Every field is a String, so dates such as purchaseDate and visitDate go out in whatever text
 * form the caller passes in.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnotherProductServiceData {

    @Expose
    @SerializedName("productCode")
    private String productCode;
    @Expose
    @SerializedName("purchaseDate")
    private String purchaseDate;
    @Expose
    @SerializedName("serialNumber")
    private String serialNumber;
    @Expose
    @SerializedName("callerName")
    private String callerName;
    /**
     * The callerNumber field is written under "callernumber", all lowercase, not under the field's
     * own camel-case name.
     */
    @Expose
    @SerializedName("callernumber")
    private String callerNumber;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("reportedProblem")
    private String reportedProblem;
    @Expose
    @SerializedName("visitDate")
    private String visitDate;
    @Expose
    @SerializedName("pincode")
    private String pincode;
    @Expose
    @SerializedName("insAddress1")
    private String insAddress1;
    @Expose
    @SerializedName("insAddress2")
    private String insAddress2;
    /**
     * invNo ("invNo") and invoiceNumber ("InvoiceNumber") are separate fields with separate keys;
     * setting one does not fill the other.
     */
    @Expose
    @SerializedName("invNo")
    private String invNo;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public void setCallerNumber(String callerNumber) {
        this.callerNumber = callerNumber;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReportedProblem(String reportedProblem) {
        this.reportedProblem = reportedProblem;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setInsAddress1(String insAddress1) {
        this.insAddress1 = insAddress1;
    }

    public void setInsAddress2(String insAddress2) {
        this.insAddress2 = insAddress2;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    /**
     * From here on the fields are public, so they can be assigned directly as well as through
     * their setters.
     */
    @Expose
    @SerializedName("DealerCode")
    public String dealerCode;

    public void setDealerCode(String value) {
        this.dealerCode = value;
    }

    @Expose
    @SerializedName("InstallationDate")
    public String installationDate;

    public void setInstallationDate(String value) {
        this.installationDate = value;
    }

    @Expose
    @SerializedName("InvoiceNumber")
    public String invoiceNumber;

    public void setInvoiceNumber(String value) {
        this.invoiceNumber = value;
    }

    @Expose
    @SerializedName("Landmark")
    public String landmark;

    public void setLandmark(String value) {
        this.landmark = value;
    }

    @Expose
    @SerializedName("Reference")
    public String reference;

    public void setReference(String value) {
        this.reference = value;
    }

    @Expose
    @SerializedName("CustomerName")
    public String customerName;

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @Expose
    @SerializedName("MobileNumber")
    public String mobileNumber;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Expose
    @SerializedName("ServiceType")
    public String serviceType;

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * caseId has no setter, so it is filled only by direct assignment or when Gson reads JSON into
     * this class. If left null it is omitted from Gson output unless the Gson instance serializes
     * nulls.
     */
    @Expose
    @SerializedName("caseId")
    public String caseId;
}
