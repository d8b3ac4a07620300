package com.galnelix.com.beans;

import com.galnelix.com.beans.productdelete.CommanResponse;

import ua.c_2;

public class SerialDataModel extends CommanResponse {
    @c_2("RegMobile")
    public String RegMobile;

    /**
     * Returns "" instead of null, so callers can compare without a null check.
     */
    public String getRegMobile() {
        return RegMobile == null ? "" : RegMobile;
    }
}
