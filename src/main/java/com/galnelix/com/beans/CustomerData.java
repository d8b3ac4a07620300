/*
 * Holds a customer's email, name, pincode and image as private fields that Gson fills from
 * lowercase JSON keys; having no getters or setters, they are reached only through reflection such
 * as Gson's.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerData {
    @Expose
    @SerializedName(value = "email")
    private String email;

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "pincode")
    private String pincode;

    @Expose
    @SerializedName(value = "image")
    private String image;
}
