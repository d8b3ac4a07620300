/*
 * Holds the fields of one request body that Gson writes as a JSON object, with each key taken from
 * the field's @SerializedName, such as "ScratchCardNo" or "Orderid". The class has no getters, so
 * callers fill it through setters and its values are read only when it is serialized.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveServiceAMCReq {
    @Expose
    @SerializedName("ScratchCardNo")
    private String ScratchCardNo;

    @Expose
    @SerializedName("ProductCode")
    private String ProductCode;

    @Expose
    @SerializedName("ProductSerialNo")
    private String ProductSerialNo;

    @Expose
    @SerializedName("MobileNo")
    private String MobileNo;

    @Expose
    @SerializedName("Method")
    private String Method;

    @Expose
    @SerializedName("PaymentMode")
    private String PaymentMode;

    @Expose
    @SerializedName("PaymentId")
    private String PaymentId;

    /**
     * The Java name is orderId but the JSON key is "Orderid". Renaming the field leaves the key
     * unchanged, while editing the annotation changes the wire format.
     */
    @Expose
    @SerializedName("Orderid")
    private String orderId;



    public void setOrderId(String  orderId) {
        this.orderId = orderId;
    }

    public void setScratchCardNo(String scratchCardNo) {
        ScratchCardNo = scratchCardNo;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setProductSerialNo(String productSerialNo) {
        ProductSerialNo = productSerialNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setMethod(String method) {
        Method = method;
    }

    public void setPaymentMode(String paymentMode) {
        PaymentMode = paymentMode;
    }

    public void setPaymentId(String paymentId) {
        PaymentId = paymentId;
    }

    /**
     * Writes the same ProductSerialNo field as setProductSerialNo, so whichever of the two runs
     * last decides the "ProductSerialNo" value.
     */
    public void setSerialNo(String ProductSerialNo) {
        this.ProductSerialNo = ProductSerialNo;
    }

    /**
     * This field is public, so it can be assigned directly as well as through setAction; both
     * paths write the same "Action" key.
     */
    @Expose
    @SerializedName("Action")
    public String action;

    public void setAction(String value) {
        this.action = value;
    }

    @Expose
    @SerializedName("ProductId")
    public String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
