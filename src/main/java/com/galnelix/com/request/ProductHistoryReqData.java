/*
 * Holds the Data part of a ProductHistoryRequest: a mobile number, a serial number and a case id,
 * all under PascalCase keys.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductHistoryReqData {

    @SerializedName("Mobile")
    @Expose
    public String mobile;
    @SerializedName("SerialNumber")
    @Expose
    public String serialNumber;
    /**
     * caseId starts as an empty string rather than null, so Gson still writes the CaseId key when
     * setCaseId is never called.
     */
    @SerializedName("CaseId")
    @Expose
    public String caseId = "";

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
