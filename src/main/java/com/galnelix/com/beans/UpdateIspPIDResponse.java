package com.galnelix.com.beans;

/**
 * Fields are private, and this class declares no accessors for them.
 */
public class UpdateIspPIDResponse {

    private String ResponseStatus;
    private String Message;
    private String ServiceName;
}
