/*
 * Gson holder for an order-creation reply: result, message, order id and status, all kept as
 * strings.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderIdResponse {
    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("orderid")
    @Expose
    private String orderid;

    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Gives the same value as getOrderid, since both read orderid; result has no getter at all.
     */
    public String getOrderId() {
        return orderid;
    }
}
