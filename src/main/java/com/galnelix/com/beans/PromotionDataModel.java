package com.galnelix.com.beans;

import ua.a_2;
import ua.c_2;

/**
 * Fields are public, and unset ones stay null; nothing here normalises them.
 */
public class PromotionDataModel {

    @c_2("Message")
    @a_2
    public String message;

    @c_2("ResponseStatus")
    @a_2
    public String responseStatus;

    @c_2("ServiceName")
    @a_2
    public String serviceName;

}
