/*
 * Names the product to remove by mobile and serial number, sent under the lower-case keys mobile
 * and serialnumber. Each field has two setters with different names that write the same field, so
 * the last call of either pair decides the value.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveProductData {
    @SerializedName("mobile")
    @Expose
    public String mobile;

    @SerializedName("serialnumber")
    @Expose
    public String serialNumber;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setMobileNo(String mobile) {
        this.mobile = mobile;
    }

    public void setSerialNo(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
