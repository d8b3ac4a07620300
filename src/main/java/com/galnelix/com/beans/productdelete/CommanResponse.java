package com.galnelix.com.beans.productdelete;

import json.JsonExpose;
import json.JsonName;

public class CommanResponse {

    @JsonExpose
    @JsonName("ResponseStatus")
    public String ResponseStatus;

    @JsonExpose
    @JsonName("ServiceName")
    public String ServiceName;

    @JsonExpose
    @JsonName("Message")
    public String Message;

    @JsonName("caseid")
    public String caseid;

    /**
     * These getters turn a null value into an empty string, so callers can compare without null
     * checks.
     */
    public String getCaseid() {
        return caseid==null?"":caseid;
    }

    public String getMessage() {
        return Message==null?"":Message;
    }

    public String getResponseStatus() {
        return ResponseStatus==null?"":ResponseStatus;
    }
}
