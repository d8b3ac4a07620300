/*
 * Reply adding one serial number, read from the serialnumber key, to CommanResponse.
 */
package com.galnelix.com.beans;

import com.galnelix.com.beans.productdelete.CommanResponse;

import com.google.gson.annotations.SerializedName;

public class ServiceResponse extends CommanResponse {
    @SerializedName("serialnumber")
    public String serialnumber;
}
