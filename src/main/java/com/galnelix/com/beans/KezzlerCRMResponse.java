package com.galnelix.com.beans;

import json.Exposed;
import json.JsonName;

/**
 * CRM response with public fields. The amount is kept as the string received and is not parsed to
 * a number.
 */
public class KezzlerCRMResponse {

	@Exposed
	@JsonName(value = "ResponseStatus")
	public String ResponseStatus;
	@Exposed
	@JsonName(value = "Message")
	public String Message;
	@Exposed
	@JsonName(value = "amount")
	public String amount;
	@Exposed
	@JsonName(value = "productname")
	public String productname;
	@Exposed
	@JsonName(value = "sparename")
	public String sparename;
	@Exposed
	@JsonName(value = "ImageURL")
	public String ImageURL;
	@Exposed
	@JsonName(value = "ServiceName")
	public String ServiceName;

	/**
	 * These getters return the raw fields, so they can be null, unlike the empty-string getters
	 * elsewhere.
	 */
	public String getImageURL() {
		return ImageURL;
	}

	public String getResponseStatus() {
		return ResponseStatus;
	}
}
