/*
 * Holds the serial number and item code sent in a SerialNoValReq under SerialNum and ItemCode.
 * setProductCode writes itemCode and setSerialNumber writes serialNum, so each field has two
 * setters, and the later call wins.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerialNoValData {

    @SerializedName("SerialNum")
    @Expose
    public String serialNum;

    @SerializedName("ItemCode")
    @Expose
    public String itemCode;

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setProductCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setSerialNumber(String serialNum) {
        this.serialNum = serialNum;
    }
}
