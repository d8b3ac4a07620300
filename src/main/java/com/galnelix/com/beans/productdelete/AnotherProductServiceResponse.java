/*
 * Gson reads the five JSON keys into private fields through @SerializedName, and each carries
 * @Expose so it is kept when Gson is built to require that annotation. The getters return the
 * stored values unchanged, so a key missing from the reply gives null.
 */
package com.galnelix.com.beans.productdelete;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnotherProductServiceResponse {
    @SerializedName("ResponseStatus")
    @Expose
    private String responseStatus;
    @SerializedName("ServiceName")
    @Expose
    private String serviceName;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("caseid")
    @Expose
    private String caseid;
    @SerializedName("serialnumber")
    @Expose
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

    public String getSerialnumber() {
        return serialnumber;
    }
}
