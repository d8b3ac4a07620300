/*
 * Holds a CRM reply: status, message, amount, product and spare names, image URL, customer name
 * and service name, read by Gson from JSON. Only the image URL and status have getters.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KezzlerCRMResponse {

	@Expose
	@SerializedName(value = "ResponseStatus")
	public String ResponseStatus;
	@Expose
	@SerializedName(value = "Message")
	public String Message;
	@Expose
	@SerializedName(value = "amount")
	public String amount;
	@Expose
	@SerializedName(value = "productname")
	public String productname;
	@Expose
	@SerializedName(value = "sparename")
	public String sparename;
	@Expose
	@SerializedName(value = "ImageURL")
	public String ImageURL;

	/**
	 * The order of the two annotations does not matter. The JSON key "CustomerName" fills
	 * customername.
	 */
	@SerializedName("CustomerName")
	@Expose
	public String customername;
	@Expose
	@SerializedName(value = "ServiceName")
	public String ServiceName;

	public String getImageURL() {
		return ImageURL;
	}

	public String getResponseStatus() {
		return ResponseStatus;
	}
}
