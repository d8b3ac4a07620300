/*
 * Holds one installation record that Gson writes to and reads from JSON, with each private field
 * under the key named in its SerializedName. Only the seven setters below change fields in code,
 * and the other fields are filled when Gson reads JSON into this class. Every field carries
 * @Expose, so even a Gson built to require that annotation writes and reads all of them.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OldInstallationData {
    @Expose
    @SerializedName("product_name")
    private String productName;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("serialNumber")
    private String serialNumber;
    @Expose
    @SerializedName("productCode")
    private String productCode;
    @Expose
    @SerializedName("ProductImageUrl")
    private String productImageUrl;
    @Expose
    @SerializedName("InvoiceUrl")
    private String invoiceUrl;
    /**
     * The key is "adress2", not the field name. Gson matches it letter for letter, so changing the
     * key would stop this field from mapping to the JSON that uses it.
     */
    @Expose
    @SerializedName("adress2")
    private String address2;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("pin")
    private String pin;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("email_body")
    private String emailBody;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("pid")
    private String pid;
    @Expose
    @SerializedName("Invoiceno")
    private String invoiceNo;
    @Expose
    @SerializedName("ServiceCheck")
    private String serviceCheck;
    /**
     * Gson reads and writes this field under "PurchasecDate". setPurchaseDate stores its argument
     * here unchanged.
     */
    @Expose
    @SerializedName("PurchasecDate")
    private String purchaseDate;

    /**
     * @param installationDate the purchase date to set
     */
    public void setPurchaseDate(String installationDate) {
        this.purchaseDate = installationDate;
    }


    public void setInvoiceUrl(String InvoiceUrl) {
        // The string is stored without any null or format check, and Gson later writes it exactly
        // as given under "InvoiceUrl".
        this.invoiceUrl = InvoiceUrl;
    }

    /**
     * @param mobile the mobile to set
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * @param name the name to set
     */
    public void setCustomerName(String name) {
        this.customerName = name;
    }

    /**
     * @param pcode the pcode to set
     */
    public void setProductCode(String pcode) {
        this.productCode = pcode;
    }

    /**
     * @param ProductImageUrl the ProductImageUrl to set
     */
    public void setProductImageUrl(String ProductImageUrl) {
        this.productImageUrl = ProductImageUrl;
    }

    /**
     * @param serialno the serialno to set
     */
    public void setSerialNumber(String serialno) {
        this.serialNumber = serialno;
    }

}
