/*
 * Extends the shared response type with the profile, customer list, helpdesk and machine list that
 * sign-up returns.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnelix.com.beans.productdelete.CommanResponse;

import java.util.ArrayList;

public class SignUpModel extends CommanResponse {

    @SerializedName("ProfileName")
    public String ProfileName;
    @SerializedName("ProfileMobile")
    public String ProfileMobile;
    @SerializedName("ProfileUrl")
    public String ProfileUrl;
    @SerializedName("ProfileEmail")
    public String ProfileEmail;
    @SerializedName("CustomerList")
    public ArrayList<CustomerData> CustomerList;
    @SerializedName("helpdesk")
    public String helpdesk;
    /**
     * This is a raw list, so Gson fills it with its default types (maps, lists, strings and
     * doubles) rather than typed objects.
     */
    @SerializedName("MachineList")
    public ArrayList MachineList;


    @Expose
    @SerializedName("amcenable")
    public int amcEnable;
}
