package com.galnelix.com.beans;

import ua.a_2;
import ua.c_2;

/**
 * Getters return the stored values unchanged, so each may be null; result has no getter here.
 */
public class OrderIdResponse {
    @c_2("result")
    @a_2
    private String result;

    @c_2("message")
    @a_2
    private String message;

    @c_2("orderid")
    @a_2
    private String orderid;

    @c_2("status")
    @a_2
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
}
