package com.galnelix.com.beans.productdelete;

import json.JsonExpose;
import json.JsonName;

/**
 * Parsed product-delete response. The keys caseid and serialnumber are lower-case, and the other
 * keys are capitalised.
 */
public class AnotherProductServiceResponse {
    @JsonName("ResponseStatus")
    @JsonExpose
    private String responseStatus;
    @JsonName("ServiceName")
    @JsonExpose
    private String serviceName;
    @JsonName("Message")
    @JsonExpose
    private String message;
    @JsonName("caseid")
    @JsonExpose
    private String caseid;
    @JsonName("serialnumber")
    @JsonExpose
    private String serialnumber;
    public String getResponseStatus() {
        return responseStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getCaseid() {
        return caseid;
    }
}
