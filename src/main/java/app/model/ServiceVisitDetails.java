package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data part of ServiceVisitRequest. Unlike most bodies here its keys are camelCase, and its
 * wrapper uses lowercase "authentication" and "data".
 */
public class ServiceVisitDetails {
    /**
     * Every field has a setter; any left unset stays null and Gson omits it by default.
     */
    @Expose
    @SerializedName("productCode")
    private String productCode;
    /**
     * Dates are plain strings; no format is checked or converted here, so the caller's text is
     * sent as is.
     */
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
     * The key is "callernumber" with a lowercase n, while the field and setter use callerNumber.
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
    /**
     * Key is "pincode" here but "pin" in OldInstallationData and "Pincode" in PinData; each class
     * keeps its own spelling.
     */
    @Expose
    @SerializedName("pincode")
    private String pincode;
    @Expose
    @SerializedName("insAddress1")
    private String insAddress1;
    @Expose
    @SerializedName("insAddress2")
    private String insAddress2;
    @Expose
    @SerializedName("invNo")
    private String invNo;
    @Expose
    @SerializedName("invoiceUrl")
    private String invoiceUrl;
    /**
     * @param callerName the callerName to set
     */
    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    /**
     * @param callernumber the callernumber to set
     */
    public void setCallerNumber(String callernumber) {
        this.callerNumber = callernumber;
    }

    /**
     * @param insAddress1 the insAddress1 to set
     */
    public void setInsAddress1(String insAddress1) {
        this.insAddress1 = insAddress1;
    }

    /**
     * @param insAddress2 the insAddress2 to set
     */
    public void setInsAddress2(String insAddress2) {
        this.insAddress2 = insAddress2;
    }

    /**
     * @param invNo the invNo to set
     */
    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    /**
     * @param invoiceUrl the invoiceUrl to set
     */
    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    /**
     * @param pincode the pincode to set
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * @param productCode the productCode to set
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * @param purchaseDate the purchaseDate to set
     */
    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    /**
     * @param remarks the remarks to set
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * @param reportedProblem the reportedProblem to set
     */
    public void setReportedProblem(String reportedProblem) {
        this.reportedProblem = reportedProblem;
    }

    /**
     * @param serialNumber the serialNumber to set
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * @param visitDate the visitDate to set
     */
    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
