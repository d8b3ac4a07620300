/*
 * Plain data holder: an int id plus mobile and serial number strings, with no behavior.
 */
package com.galnelix.com.database.entity;

public class AddProductReq {

    public int id;

    public String mobileNo;

    public String serialNo;
}
