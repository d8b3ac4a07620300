package com.galnelix.com.beans;

/**
 * Fields are private; only the status is read, through getStatus.
 */
public class UpdateIspPIDResponse {

    private String ResponseStatus;
    private String Message;
    private String ServiceName;

    public String getStatus() {
        return ResponseStatus;
    }
}
