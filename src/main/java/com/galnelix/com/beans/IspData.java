package com.galnelix.com.beans;

import java.util.List;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain holder with public fields and no parcel support; only its case list is annotated.
 */
public class IspData {
    public String serial;
    public String name;
    public String url;
    public String code;

    public String getProductName() {
        return name;
    }

    @Expose
    @SerializedName("CaseList")
    public ArrayList<CaseData> caseList;

    public ArrayList<CaseData> getCaseList() {
        return caseList == null ? new ArrayList<>() : caseList;
    }

    public String getProductCode() {
        return code;
    }

    public String getSerialNumber() {
        return serial;
    }
}
