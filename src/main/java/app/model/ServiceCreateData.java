package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data part of ServiceCreateRequest. Key case varies field by field, e.g. "SerialNumber" but
 * "mobile" and "pincode"; match each exactly.
 */
public class ServiceCreateData {
    @Expose
    @SerializedName("ReportProblem")
    private String reportProblem;
    @Expose
    @SerializedName("SerialNumber")
    private String serialNumber;
    /**
     * VisitDate is a plain string with no format check.
     */
    @Expose
    @SerializedName("VisitDate")
    private String visitDate;
    /**
     * The key is "Renmarks"; the field and setter are named remarks.
     */
    @Expose
    @SerializedName("Renmarks")
    private String remarks;
    /**
     * mobile and Callernumber are separate keys; setting one leaves the other null.
     */
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * "Callernumber" capitalises only the C, while "CallerName" capitalises both words.
     */
    @Expose
    @SerializedName("Callernumber")
    private String callerNumber;
    @Expose
    @SerializedName("CallerName")
    private String callerName;
    @Expose
    @SerializedName("pincode")
    private String pincode;
    @Expose
    @SerializedName("Address1")
    private String address1;
    @Expose
    @SerializedName("Address2")
    private String address2;
    @Expose
    @SerializedName("LandMark")
    private String landMark;
    /**
     * IsAddressupdate is a String, not a boolean, so whatever text the caller passes is sent as
     * is.
     */
    @Expose
    @SerializedName("IsAddressupdate")
    private String isAddressUpdate;
    @Expose
    @SerializedName("invoiceUrl")
    private String invoiceUrl;

    /**
     * @param address1 the address1 to set
     */
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    /**
     * @param address2 the address2 to set
     */
    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    /**
     * @param callerName the CallerName to set
     */
    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    /**
     * @param callernumber the Callernumber to set
     */
    public void setCallerNumber(String callernumber) {
        this.callerNumber = callernumber;
    }

    /**
     * @param invoiceUrl the invoiceUrl to set
     */
    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    /**
     * @param isAddressupdate the IsAddressupdate to set
     */
    public void setIsAddressUpdate(String isAddressupdate) {
        this.isAddressUpdate = isAddressupdate;
    }

    /**
     * @param landMark the LandMark to set
     */
    public void setLandMark(String landMark) {
        this.landMark = landMark;
    }

    /**
     * @param mobile the mobile to set
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * @param pincode the pincode to set
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * @param renmarks the Renmarks to set
     */
    public void setRemarks(String renmarks) {
        this.remarks = renmarks;
    }

    /**
     * @param reportProblem the ReportProblem to set
     */
    public void setReportProblem(String reportProblem) {
        this.reportProblem = reportProblem;
    }

    /**
     * @param serialNumber the SerialNumber to set
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * @param visitDate the VisitDate to set
     */
    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
