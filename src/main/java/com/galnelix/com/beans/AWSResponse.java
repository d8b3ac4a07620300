package com.galnelix.com.beans;

import json.Exposed;
import json.JsonName;

public class AWSResponse {
    @Exposed
    @JsonName(value = "Message")
    private String message;

    @Exposed
    @JsonName(value = "Status")
    private String status;

    @Exposed
    @JsonName(value = "Url")
    private String url;

    /**
     * Both getters map a missing value to "", so callers can test emptiness without a null check.
     */
    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
