package com.galnelix.com.beans;

import com.galnelix.com.beans.productdelete.CommanResponse;

import ua.a_2;
import ua.c_2;

public class VerifyPincodeResponse extends CommanResponse {

    @a_2
    @c_2("City")
    public String City;

    @a_2
    @c_2("State")
    public String State;

    /**
     * The City and State getters return "" when the value is null, never null.
     */
    public String getCity() {
        return City == null ? "" : City;
    }

    public String getState() {
        return State == null ? "" : State;
    }
}
