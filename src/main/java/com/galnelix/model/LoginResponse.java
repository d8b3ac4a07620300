/*
 * Gson-mapped body of the login response. Each field is bound to its JSON key through
 * @SerializedName and marked with @Expose for Gson setups that skip unexposed fields. @KeepName
 * keeps the class name when code is shrunk. Most String getters turn null into "", but
 * getHelpdeskDialerNo, getIsCallUsShow and getIotError return null when the key is absent. int
 * fields read as 0 when their key is missing.
 */
package com.galnelix.model;

import com.google.android.gms.common.annotation.KeepName;
import com.galnelix.com.beans.CustomerData;
import com.galnelix.com.beans.IotError;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@KeepName
public class LoginResponse {
    /**
     * Mapped from the capitalised key "CustomerList"; it stays null when the response lacks that
     * key.
     */
    @SerializedName("CustomerList")
    @Expose
    private List<CustomerData> customerList = null;

    public List<IotError> getIotError() {
        return iotError;
    }

    public void setIotError(List<IotError> iotError) {
        this.iotError = iotError;
    }

    /**
     * Gson maps by annotation, not by where the field is declared, so placing it after its
     * accessors has no effect on parsing.
     */
    @SerializedName("iotError")
    @Expose
    private List<IotError> iotError = null;



    /**
     * This is an int, so a missing key leaves it at 0, and a non-numeric JSON value makes Gson
     * parsing fail.
     */
    @SerializedName("amcenable")
    @Expose
    private int amcEnable;

    /**
     * Mapped from "AMCTime"; the field and accessor names keep the spelling amcTIme.
     */
    @SerializedName("AMCTime")
    @Expose
    private int amcTIme;

    @SerializedName("MachineList")
    @Expose
    private List<String> machineList = null;

    /**
     * The count is kept as text, so the caller must do any numeric conversion.
     */
    @SerializedName("blacklistcount")
    @Expose
    private String blacklistcount;
    @SerializedName("chatenable")
    @Expose
    private String chatenable;
    @SerializedName("chaturl")
    @Expose
    private String chaturl;
    @SerializedName("helpdesk")
    @Expose
    private String helpdesk;
    @SerializedName("helpdeskDialerNo")
    @Expose
    private String helpdeskDialerNo;

    @SerializedName("isCallUsShow")
    @Expose
    private String isCallUsShow;
    @SerializedName("MachineCount")
    @Expose
    private int machineCount;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ProfileEmail")
    @Expose
    private String profileEmail;
    @SerializedName("ProfileMobile")
    @Expose
    private String profileMobile;
    @SerializedName("ProfileName")
    @Expose
    private String profileName;
    @SerializedName("ProfileUrl")
    @Expose
    private String profileUrl;
    /**
     * The JSON key "KeyID_RazorPayLive" is read into razorPayLiveKey, and its getter gives "" when
     * the key is absent.
     */
    @SerializedName("KeyID_RazorPayLive")
    @Expose
    private String razorPayLiveKey;
    @SerializedName("ResponseStatus")
    @Expose
    private String responseStatus;
    /**
     * Its accessors are named getValidateSpare and setValidateSpare, although the field is
     * validatespare.
     */
    @SerializedName("validatespare")
    @Expose
    private int validatespare;

    public List<String> getMachineList() {
        // When the list is null, each call returns a new empty list, so items added to it are not
        // kept. Otherwise the stored list itself is returned, and changes to it persist.
        return machineList==null ? new ArrayList<>() : machineList;
    }


    public int getAmcEnable() {
        return amcEnable;
    }

    public int getAmcTIme() {
        return amcTIme;
    }

    public String getBlacklistcount() {
        // Null becomes "", so callers can call String methods without a null check.
        return blacklistcount == null ? "" : blacklistcount;
    }

    public String getChatenable() {
        return chatenable == null ? "" :chatenable;
    }

    public String getChaturl() {
        return chaturl == null ? "" : chaturl;
    }

    public String getHelpdesk() {
        return helpdesk == null ? "" : helpdesk;
    }

    public String getHelpdeskDialerNo() {
        // Unlike most String getters here, this returns null when the key was absent.
        return helpdeskDialerNo;
    }

    public String getIsCallUsShow() {
        // This may also return null, since no "" substitution is applied.
        return isCallUsShow;
    }

    public int getMachineCount() {
        return machineCount;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getProfileEmail() {
        return profileEmail == null ? "" : profileEmail;
    }

    public String getProfileMobile() {
        return profileMobile == null ? "" : profileMobile;
    }

    public String getProfileName() {
        return profileName == null ? "" : profileName;
    }

    public String getProfileUrl() {
        return profileUrl == null ? "" : profileUrl;
    }

    public String getRazorPayLiveKey() {
        return razorPayLiveKey == null ? "" : razorPayLiveKey;
    }

    public String getResponseStatus() {
        return responseStatus == null ? "" : responseStatus;
    }

    /**
     * A missing "validatespare" key reads as 0.
     */
    public int getValidateSpare() {
        return validatespare;
    }


    public void setAmcEnable(int amcEnable) {
        this.amcEnable = amcEnable;
    }

    public void setAmcTIme(int amcTIme) {
        this.amcTIme = amcTIme;
    }

    public void setBlacklistcount(String blacklistcount) {
        this.blacklistcount = blacklistcount;
    }

    public void setChatenable(String chatenable) {
        this.chatenable = chatenable;
    }

    public void setChaturl(String chaturl) {
        this.chaturl = chaturl;
    }

    public void setHelpdesk(String helpdesk) {
        this.helpdesk = helpdesk;
    }

    public void setHelpdeskDialerNo(String helpdeskDialerNo) {
        this.helpdeskDialerNo = helpdeskDialerNo;
    }

    public void setIsCallUsShow(String isCallUsShow) {
        this.isCallUsShow = isCallUsShow;
    }

    public void setMachineCount(int machineCount) {
        this.machineCount = machineCount;
    }


    public void setMachineList(List<String> machineList) {
        this.machineList = machineList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProfileEmail(String profileEmail) {
        this.profileEmail = profileEmail;
    }

    public void setProfileMobile(String profileMobile) {
        this.profileMobile = profileMobile;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setRazorPayLiveKey(String razorPayLiveKey) {
        this.razorPayLiveKey = razorPayLiveKey;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setValidateSpare(int validatespare) {
        this.validatespare = validatespare;
    }
}
