/*
 * Holds the credential and device block that the request wrappers in this package place under
 * their "Authentication" key, or "authentication" in AnotherProductServiceReq. Callers set only
 * the fields a given call needs. String fields left null are dropped from Gson output unless nulls
 * are serialized. deviceType is a primitive int, so it is written whenever the field is
 * serialized, as 0 if never set. getUserName and getPassword read back two of the stored values.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Authentication {
    @Expose
    @SerializedName("CustCode")
    private String CustCode;
    @Expose
    @SerializedName("UserName")
    private String UserName;
    @Expose
    @SerializedName("Password")
    private String Password;
    @Expose
    @SerializedName("ServiceName")
    private String ServiceName;
    /**
     * The setter is named setGcmRegId while the field and key are GCMRegId, so search by the key
     * when tracing where it is filled.
     */
    @Expose
    @SerializedName("GCMRegId")
    private String GCMRegId;

    public void setCustCode(String custCode) {
        CustCode = custCode;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public void setGcmRegId(String gcmRegId) {
        GCMRegId = gcmRegId;
    }

    @Expose
    @SerializedName("AuthKey")
    public String authKey;

    public void setAuthKey(String value) {
        this.authKey = value;
    }

    @Expose
    @SerializedName("EncryptionKey")
    public String encryptionKey;

    public void setEncryptionKey(String value) {
        this.encryptionKey = value;
    }

    @Expose
    @SerializedName("Type")
    public String type;

    public void setType(String value) {
        this.type = value;
    }

    /**
     * Because an int cannot be null, the default 0 appears in the JSON whenever this field is
     * serialized and setDeviceType was never called.
     */
    @Expose
    @SerializedName("DeviceType")
    public int deviceType;

    public void setDeviceType(int value) {
        this.deviceType = value;
    }

    @Expose
    @SerializedName("Mobile")
    public String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Expose
    @SerializedName("AuthToken")
    public String authToken;

    public void setAuthToken(String value) {
        this.authToken = value;
    }

    @Expose
    @SerializedName("Method")
    public String method;

    public void setMethod(String value) {
        this.method = value;
    }

    @Expose
    @SerializedName("LoginId")
    public String loginId;

    public void setLoginId(String value) {
        this.loginId = value;
    }

    @Expose
    @SerializedName("RegMobile")
    public String regMobile;

    public void setRegMobile(String regMobile) {
        this.regMobile = regMobile;
    }

    /**
     * This and getPassword are the class's only getters; every other field can only be written
     * from Java or read by Gson.
     */
    public String getUserName() {
        return UserName;
    }

    public String getPassword() {
        return Password;
    }
}
