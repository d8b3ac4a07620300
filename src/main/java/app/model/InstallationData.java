package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data part of SaveInstallationRequest. Key style changes per field, e.g. "Product_code",
 * "SerialNumber", "pincode", "invoiceUrl"; each must be matched exactly.
 */
public class InstallationData {
    /**
     * Every field has a setter; any not called stays null and Gson omits it by default.
     */
    @Expose
    @SerializedName("CustomerName")
    private String customerName;
    @Expose
    @SerializedName("Mobile")
    private String mobile;
    @Expose
    @SerializedName("Product_code")
    private String productCode;
    /**
     * The key is "Installatio_Type", without the n, while field and setter say installationType.
     */
    @Expose
    @SerializedName("Installatio_Type")
    private String installationType;
    @Expose
    @SerializedName("SerialNumber")
    private String serialNumber;
    /**
     * PurchaseDate and VisitDate are plain strings; no format is checked or converted here.
     */
    @Expose
    @SerializedName("PurchaseDate")
    private String purchaseDate;
    @Expose
    @SerializedName("VisitDate")
    private String visitDate;
    @Expose
    @SerializedName("pincode")
    private String pincode;
    /**
     * InsAddress1, InsAddress2 and LandMark each have their own key; leaving one unset writes
     * nothing for it.
     */
    @Expose
    @SerializedName("InsAddress1")
    private String insAddress1;
    @Expose
    @SerializedName("InsAddress2")
    private String insAddress2;
    @Expose
    @SerializedName("LandMark")
    private String landMark;
    /**
     * IsSameAddress is a String, not a boolean; the caller's text is sent unchanged.
     */
    @Expose
    @SerializedName("IsSameAddress")
    private String isSameAddress;
    @Expose
    @SerializedName("invoiceUrl")
    private String invoiceUrl;

    /**
     * @param customerName the CustomerName to set
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * @param insAddress1 the InsAddress1 to set
     */
    public void setInsAddress1(String insAddress1) {
        this.insAddress1 = insAddress1;
    }

    /**
     * @param insAddress2 the InsAddress2 to set
     */
    public void setInsAddress2(String insAddress2) {
        this.insAddress2 = insAddress2;
    }

    /**
     * @param installatioType the Installatio_Type to set
     */
    public void setInstallationType(String installatioType) {
        this.installationType = installatioType;
    }

    /**
     * @param invoiceUrl the invoiceUrl to set
     */
    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    /**
     * @param isSameAddress the IsSameAddress to set
     */
    public void setIsSameAddress(String isSameAddress) {
        this.isSameAddress = isSameAddress;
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
     * @param productCode the Product_code to set
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * @param purchaseDate the PurchaseDate to set
     */
    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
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
