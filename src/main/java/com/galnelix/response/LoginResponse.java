/*
 * Holds a login reply that Gson maps field by field through the SerializedName keys, each also
 * marked Expose for Gson builders that only handle exposed fields. Most String getters return ""
 * instead of null. getHelpdeskDialerNo, getCallUsShow, getStatus, getIotErrors and getProductList
 * return the raw value, which is null when the key is absent. int fields stay 0 when their key is
 * missing, and getMachineList substitutes an empty list for null.
 */
package com.galnelix.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnelix.com.beans.CustomerData;
import com.galnelix.com.beans.IotError;

import java.util.ArrayList;
import java.util.List;

public class LoginResponse {

    @SerializedName("ResponseStatus")
    @Expose
    private String responseStatus;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ProfileName")
    @Expose
    private String profileName;
    /**
     * Stays 0 if the key is missing, which callers can't tell apart from an explicit 0.
     */
    @SerializedName("amcenable")
    @Expose
    private int amcEnabled;
    @SerializedName("ProfileMobile")
    @Expose
    private String profileMobile;

    @SerializedName("ProfileUrl")
    @Expose
    private String profileUrl;

    /**
     * Kept as text as sent, so callers parse it themselves; the getter returns "" when absent.
     */
    @SerializedName("blacklistcount")
    @Expose
    private String blacklistCount;

    @SerializedName("helpdesk")
    @Expose
    private String helpdesk;

    @SerializedName("helpdeskDialerNo")
    @Expose
    private String helpdeskDialerNo;

    /**
     * Held as a String, so callers compare text rather than test a boolean.
     */
    @SerializedName("chatenable")
    @Expose
    private String chatEnabled;

    @SerializedName("chaturl")
    @Expose
    private String chatUrl;

    @SerializedName("ProfileEmail")
    @Expose
    private String profileEmail;

    @SerializedName("validatespare")
    @Expose
    private int validateSpare;

    @SerializedName("AMCTime")
    @Expose
    private int amcTime;
    @SerializedName("MachineCount")
    @Expose
    private int machineCount;
    @SerializedName("isCallUsShow")
    @Expose
    private String callUsShow;

    @SerializedName("CustomerList")
    @Expose
    private List<CustomerData> customerList = null;

    /**
     * Stays null when the key is absent, and getIotErrors returns it as is, so callers must check.
     */
    @SerializedName("iotError")
    @Expose
    private List<IotError> iotErrors = null;

    @SerializedName("MachineList")
    @Expose
    private List<String> machineList = null;

    public int getValidateSpare() {
        return validateSpare;
    }

    public String getResponseStatus() {
        if (responseStatus == null)
            return "";
        return responseStatus;
    }

    public String getMessage() {
        if (message == null)
            return "";
        return message;
    }

    public String getProfileName() {
        if (profileName == null)
            return "";
        return profileName;
    }

    public String getProfileMobile() {
        if (profileMobile == null)
            return "";
        return profileMobile;
    }

    public String getProfileUrl() {
        if (profileUrl == null)
            return "";
        return profileUrl;
    }

    public String getBlacklistCount() {
        if(blacklistCount==null)
            return "";
        return blacklistCount;
    }

    public String getHelpdesk() {
        if(helpdesk==null)
            return "";
        return helpdesk;
    }

    /**
     * Unlike its neighbours, returns null rather than "" when the key is absent.
     */
    public String getHelpdeskDialerNo() {
        return helpdeskDialerNo;
    }

    public String getChatEnabled() {
        if(chatEnabled==null)
            return "";
        return chatEnabled;
    }

    public String getChatUrl() {
            if(chatUrl==null)
                return "";
        return chatUrl;
    }

    public String getProfileEmail() {
        if (profileEmail == null)
            return "";

        return profileEmail;
    }

    public int getAmcEnabled() {
        return amcEnabled;
    }


    public List<IotError> getIotErrors() {
        return iotErrors;
    }

    public int getAmcTime() {
        return amcTime;
    }

    public int getMachineCount() {
        return machineCount;
    }

    public List<String> getMachineList() {

        // A fresh list per call when absent, so items added to it aren't kept on the response.
        if(machineList==null)
            return new ArrayList<>();
        return machineList;
    }

    public String getCallUsShow() {
        return callUsShow;
    }

    /**
     * Reads the same field as getResponseStatus but may return null, so the two differ only when
     * the key is missing.
     */
    public String getStatus() {
        return responseStatus;
    }

    /**
     * Public, so it can be read or replaced without the getter; Gson fills it like the private
     * fields.
     */
    @Expose
    @SerializedName("ProductList")
    public List<com.galnelix.com.beans.ProductDetails> productList;
    public List<com.galnelix.com.beans.ProductDetails> getProductList() {
        return productList;
    }
}
