/*
 * Gson fills these fields from one device reading record in JSON, mapping snake_case keys such as
 * total_input_water_consumed to camelCase fields through @SerializedName. Most getters swap a
 * missing value for a default: string getters return an empty string and Integer getters return 0,
 * so display code can use them without null checks. getDatetime, getError, getErrorString, getGuid
 * and getDeviceId pass the raw value through and may return null, and timestamp has no getter.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IOTResponseData {



    @SerializedName("datetime")
    @Expose
    public String datetime;
    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("error_string")
    @Expose
    public String errorString;
    @SerializedName("flow_efficiency")
    @Expose
    public String flowEfficiency;
    @SerializedName("guid")
    @Expose
    public String guid;
    @SerializedName("hours")
    @Expose
    public Integer hours;
    @SerializedName("device_id")
    @Expose
    public String deviceId;
    @SerializedName("lph")
    @Expose
    public Integer lph;
    @SerializedName("outputlph")
    @Expose
    public Integer outputlph;
    @SerializedName("outputtds")
    @Expose
    public Integer outputtds;
    @SerializedName("pumpstatus")
    @Expose
    public String pumpstatus;
    @SerializedName("tds")
    @Expose
    public String tds;
    @SerializedName("tds_efficiency")
    @Expose
    public String tdsEfficiency;
    @SerializedName("timestamp")
    @Expose
    public Integer timestamp;
    @SerializedName("total_input_water_consumed")
    @Expose
    public Integer totalInputWaterConsumed;
    @SerializedName("total_output_water_dispensed")
    @Expose
    public Integer totalOutputWaterDispensed;
    @SerializedName("water_efficiency")
    @Expose
    public String waterEfficiency;

    /**
     * No default here: returns null when the datetime key was absent.
     */
    public String getDatetime() {
        return datetime;
    }

    public String getError() {
        return error;
    }

    public String getErrorString() {
        return errorString;
    }

    public String getFlowEfficiency() {
        // Returns "" when flow_efficiency was absent or null, so concatenating it into a label
        // never shows "null".
        return flowEfficiency == null ? "" : flowEfficiency;
    }

    public String getGuid() {
        return guid;
    }

    public Integer getHours() {
        // Returns 0 when hours was absent, e.g. a record without hours gives 0 and a caller
        // unboxing it to int avoids a NullPointerException.
        return hours == null ? 0 :hours;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getLph() {
        return lph == null ? 0 :lph;
    }

    public Integer getOutputlph() {
        return outputlph == null ? 0 :outputlph;
    }

    public Integer getOutputtds() {
        return outputtds == null ? 0 :outputtds;
    }

    public String getPumpstatus() {
        return pumpstatus == null ? "" : pumpstatus;
    }

    /**
     * tds is a String while outputtds is an Integer, so the two use different defaults, "" here
     * and 0 below.
     */
    public String getTds() {
        return tds == null ? "" : tds;
    }

    public String getTdsEfficiency() {
        return tdsEfficiency == null ? "" : tdsEfficiency;
    }

    public Integer getTotalInputWaterConsumed() {
        return totalInputWaterConsumed == null ? 0 :totalInputWaterConsumed;
    }

    public Integer getTotalOutputWaterDispensed() {
        return totalOutputWaterDispensed == null ? 0 :totalOutputWaterDispensed;
    }

    public String getWaterEfficiency() {
        return waterEfficiency == null ? "" : waterEfficiency;
    }

}
