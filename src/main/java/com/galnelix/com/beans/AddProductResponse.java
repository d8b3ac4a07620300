/*
 * Gson model that adds customer data entries and profile mobile, name and URL to the fields
 * inherited from CommanResponse.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.SerializedName;
import com.galnelix.com.beans.productdelete.CommanResponse;

import java.util.ArrayList;

public class AddProductResponse extends CommanResponse {

    @SerializedName("Custdata")
    public ArrayList<CustomerData> Custdata;
    @SerializedName("ProfileMobile")
    public String ProfileMobile;
    @SerializedName("ProfileName")
    public String ProfileName;
    @SerializedName("ProfileUrl")
    public String ProfileUrl;
}
