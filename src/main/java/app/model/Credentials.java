package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Authentication block held by the request wrappers in this package.
 */
public class Credentials {

    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("Password")
    private String password;
    @Expose
    @SerializedName("ServiceName")
    private String serviceName;
    /**
     * Key is "GCMRegId" although the field is gcmRegId.
     */
    @Expose
    @SerializedName("GCMRegId")
    private String gcmRegId;
    @Expose
    @SerializedName("CustCode")
    private String custCode;

    /**
     * caseOrigin is a primitive int, so it is always written, as 0 when unset, while unset strings
     * are null and omitted by default.
     */
    @Expose
    @SerializedName("caseorigin")
    private int caseOrigin;

    /**
     * @param caseorigin the caseorigin to set
     */
    public void setCaseOrigin(int caseorigin) {
        this.caseOrigin = caseorigin;
    }

    /**
     * @param custCode the custCode to set
     */
    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    /**
     * @param gCMRegId the gcmRegId to set
     */
    public void setGcmRegId(String gCMRegId) {
        this.gcmRegId = gCMRegId;
    }

    /**
     * @param password the password to set
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @param serviceName the serviceName to set
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * @param userName the userName to set
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
