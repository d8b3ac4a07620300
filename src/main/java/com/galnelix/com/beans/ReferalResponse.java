/*
 * Gson reply with service name and status; the JSON keys match the field names as written.
 */
package com.galnelix.com.beans;

public class ReferalResponse {

    public String ServiceName;
    public String ResponseStatus;

    public String getStatus() {
        return ResponseStatus;
    }
}
