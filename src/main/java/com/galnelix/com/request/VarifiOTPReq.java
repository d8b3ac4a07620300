/*
 * Wraps an Authentication object and a VarifiOTPData payload as the "Authentication" and "Data"
 * members of one JSON request body, each filled through its setter.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarifiOTPReq {
	@Expose
	@SerializedName("Authentication")
	public Authentication Authentication;

	@Expose
	@SerializedName("Data")
	public VarifiOTPData Data;

	public void setAuthentication(Authentication Authentication) {
		this.Authentication = Authentication;
	}

	public void setData(VarifiOTPData Data) {
		this.Data = Data;
	}
}
