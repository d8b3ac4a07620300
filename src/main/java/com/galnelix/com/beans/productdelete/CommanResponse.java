/*
 * Gson maps the reply's status, service name, message and case id into public fields; caseid lacks
 * @Expose, so a Gson set to skip unexposed fields leaves it null.
 */
package com.galnelix.com.beans.productdelete;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommanResponse {

    @Expose
    @SerializedName("ResponseStatus")
    public String ResponseStatus;

    @Expose
    @SerializedName("ServiceName")
    public String ServiceName;

    @Expose
    @SerializedName("Message")
    public String Message;

    @SerializedName("caseid")
    public String caseid;

    public String getCaseid() {
        return caseid==null?"":caseid;
    }

    public String getMessage() {
        return Message==null?"":Message;
    }

    public String getResponseStatus() {
        return ResponseStatus==null?"":ResponseStatus;
    }

    public String getStatus() {
        // Returns the raw field, null if absent, whereas getResponseStatus and the other getters
        // substitute an empty string.
        return ResponseStatus;
    }

    public String getCaseId() {
        return getCaseid();
    }
}
