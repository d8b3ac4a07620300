/*
 * Receives a reply parsed by Gson, reading each field from its matching key: status, message,
 * amount, product and spare names, image address and customer name. All fields are Strings, so
 * amount arrives as text. A missing key leaves its field null, and getImageURL then returns null.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewKezzlerResponse {
    @Expose
    @SerializedName("ResponseStatus")
    public String responseStatus;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("amount")
    public String amount;
    @Expose
    @SerializedName("productname")
    public String productName;
    @Expose
    @SerializedName("sparename")
    public String spareName;
    @Expose
    @SerializedName("ImageURL")
    public String imageURL;
    @Expose
    @SerializedName("customername")
    public String customerName;

    public String getImageURL() {
        return imageURL;
    }
}
