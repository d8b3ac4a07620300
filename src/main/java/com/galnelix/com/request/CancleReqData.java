/*
 * Holds the case id and remark for a cancel call. Gson writes them as "caseid" and "remark"; the
 * first key is all lowercase even though the field is caseId.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancleReqData {
    @Expose
    @SerializedName("caseid")
    private String caseId;
    @Expose
    @SerializedName("remark")
    private String remark;

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
