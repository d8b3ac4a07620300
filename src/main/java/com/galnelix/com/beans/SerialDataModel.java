/*
 * Serial lookup reply adding a registered mobile number and an isiot flag to CommanResponse.
 */
package com.galnelix.com.beans;

import com.galnelix.com.beans.productdelete.CommanResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerialDataModel extends CommanResponse {
    @SerializedName("RegMobile")
    public String RegMobile;

    public String getRegMobile() {
        return RegMobile == null ? "" : RegMobile;
    }

    /**
     * Reads the same field as getRegMobile but without the null-to-"" fallback.
     */
    public String getMobileNumber() {
        return RegMobile;
    }
    /**
     * A primitive boolean, so it is false when the key is absent.
     */
    @Expose
    @SerializedName("isiot")
    public boolean isiot;
    public boolean getIsiot() {
        return isiot;
    }
}
