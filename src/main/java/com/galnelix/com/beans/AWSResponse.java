/*
 * Holds a reply with a message, a status and a URL that Gson reads from JSON. The status and URL
 * getters return "" in place of null, and getImageUrl and getResponseStatus simply forward to
 * them.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AWSResponse {
    @Expose
    @SerializedName(value = "Message")
    private String message;

    @Expose
    @SerializedName(value = "Status")
    private String status;

    @Expose
    @SerializedName(value = "Url")
    private String url;

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getImageUrl() {
        return getUrl();
    }

    public String getResponseStatus() {
        return getStatus();
    }
}
