package com.galnelix.com.beans;

import com.galnelix.com.beans.productdelete.CommanResponse;

import ua.c_2;

public class ServiceResponse extends CommanResponse {
    /**
     * Has no getter, so callers must handle null themselves.
     */
    @c_2("serialnumber")
    public String serialnumber;
}
