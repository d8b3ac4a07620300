/*
 * Carries the data part of a CreateRequestReq: a reported problem, product serial, visit date, and
 * caller and contact details, all as strings for Gson to serialize. Several values have two
 * similar fields under different keys, so a caller must set the one the receiving side reads.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateReqData {
    @Expose
    @SerializedName("ReportProblem")
    private String ReportProblem;
    @Expose
    @SerializedName("SerialNumber")
    private String SerialNumber;
    @Expose
    @SerializedName("VisitDate")
    private String VisitDate;
    /**
     * Renmarks ("Renmarks") and remarks ("Remarks") are separate fields; setRenmarks and
     * setRemarks fill different keys.
     */
    @Expose
    @SerializedName("Renmarks")
    private String Renmarks;
    /**
     * Written under the lowercase key "mobile". Both setMobile and setMobileNumber store here, so
     * the last call wins.
     */
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * Callernumber/CallerName and the contactNumber/contactName fields further down are distinct
     * pairs of keys, and neither pair is copied into the other.
     */
    @Expose
    @SerializedName("Callernumber")
    private String Callernumber;
    @Expose
    @SerializedName("CallerName")
    private String CallerName;

    public void setReportProblem(String reportProblem) {
        ReportProblem = reportProblem;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setVisitDate(String visitDate) {
        VisitDate = visitDate;
    }

    public void setRenmarks(String renmarks) {
        Renmarks = renmarks;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCallernumber(String callernumber) {
        Callernumber = callernumber;
    }

    public void setCallerName(String callerName) {
        CallerName = callerName;
    }

    @Expose
    @SerializedName("ContactName")
    public String contactName;

    public void setContactName(String value) {
        this.contactName = value;
    }

    @Expose
    @SerializedName("ContactNumber")
    public String contactNumber;

    public void setContactNumber(String value) {
        this.contactNumber = value;
    }

    @Expose
    @SerializedName("Remarks")
    public String remarks;

    public void setRemarks(String value) {
        this.remarks = value;
    }

    /**
     * Stores into the same mobile field as setMobile.
     */
    public void setMobileNumber(String mobile) {
        this.mobile = mobile;
    }

    @Expose
    @SerializedName("ServiceType")
    public String serviceType;

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
