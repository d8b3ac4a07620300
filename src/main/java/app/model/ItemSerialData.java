package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data part of ItemSerialRequest; keys are "ItemCode" and "SerialNum", not "SerialNumber".
 */
public class ItemSerialData {
    @Expose
    @SerializedName("ItemCode")
    private String itemCode;
    @Expose
    @SerializedName("SerialNum")
    private String serialNum;

    /**
     * @param itemCode the ItemCode to set
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * @param serial the SerialNum to set
     */
    public void setSerialNum(String serial) {
        this.serialNum = serial;
    }
}
