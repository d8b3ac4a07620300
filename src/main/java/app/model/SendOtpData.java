package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data part of SendOtpRequest. "validatecustomer" is all lowercase while "Mobile" and "ReqType"
 * are capitalised.
 */
public class SendOtpData {

    @Expose
    @SerializedName("Mobile")
    private String mobile;
    @Expose
    @SerializedName("validatecustomer")
    private String validateCustomer;
    /**
     * reqType is a free string; nothing here limits its values.
     */
    @Expose
    @SerializedName("ReqType")
    private String reqType;

    /**
     * @param mobile the mobile to set
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * @param type the reqType to set
     */
    public void setReqType(String type) {
        this.reqType = type;
    }

    /**
     * @param validatecustomer the validateCustomer to set
     */
    public void setValidateCustomer(String validatecustomer) {
        this.validateCustomer = validatecustomer;
    }

}
