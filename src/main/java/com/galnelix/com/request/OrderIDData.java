/*
 * Holds the Data payload of an OrderIDRequest, all as Strings that Gson writes under their
 * annotated keys. The fields declared first use lower-case keys and the later ones use PascalCase,
 * and a null field is left out of the JSON by default.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderIDData {

    @SerializedName("ipguid")
    @Expose
    public String ipGuid;
    @SerializedName("serial")
    @Expose
    public String serial;

    @SerializedName("product")
    @Expose
    public String product;

    @SerializedName("mobile")
    @Expose
    public String mobile;

    /**
     * amount is text, so whatever formatting the caller puts in, such as decimals or separators,
     * reaches the server unchanged.
     */
    @SerializedName("amount")
    @Expose
    public String amount;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIpGuid(String ipGuid) {
        this.ipGuid = ipGuid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    /**
     * ProductCode and product are distinct keys, as are ProductId and product; filling one never
     * fills the others.
     */
    @Expose
    @SerializedName("ProductCode")
    public String productCode;

    public void setProductCode(String value) {
        this.productCode = value;
    }

    @Expose
    @SerializedName("AmcId")
    public String amcId;

    public void setAmcId(String amcId) {
        this.amcId = amcId;
    }

    @Expose
    @SerializedName("CustomerId")
    public String customerId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Expose
    @SerializedName("ProductId")
    public String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
