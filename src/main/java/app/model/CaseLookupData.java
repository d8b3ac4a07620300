/*
 * Data part of a case lookup that Gson writes under the capitalised keys "Mobile", "SerialNumber"
 * and "CaseId", each filled through its setter.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaseLookupData {

    @Expose
    @SerializedName("Mobile")
    private String mobile;
    @Expose
    @SerializedName("SerialNumber")
    private String serialNumber;
    /**
     * caseId starts as an empty string, so it is written even when never set, while unset mobile
     * or serialNumber stay null and Gson's default settings drop them.
     */
    @Expose
    @SerializedName("CaseId")
    private String caseId = "";

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * @param mobile the mobile to set
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * @param serialNumber the serialNumber to set
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
