package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data part of OrderRequest; all of its keys are lowercase.
 */
public class OrderData {

    @Expose
    @SerializedName("ipguid")
    private String ipGuid;
    @Expose
    @SerializedName("serial")
    private String serial;
    @Expose
    @SerializedName("product")
    private String product;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * amount is a String, so it goes out as a JSON string, e.g. "499.00" rather than 499.00; no
     * number check happens here.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * @param amount the amount to set
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * @param ipguid the ipguid to set
     */
    public void setIpGuid(String ipguid) {
        this.ipGuid = ipguid;
    }

    /**
     * @param mobile the mobile to set
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * @param product the product to set
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * @param serial the serial to set
     */
    public void setSerial(String serial) {
        this.serial = serial;
    }
}
