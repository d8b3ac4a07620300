/*
 * Pairs an Authentication object with a VerifyEmailDataReq payload, giving a JSON body whose
 * "Authentication" and "Data" members are set through the two setters.
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyEmailReq {
	@Expose
	@SerializedName("Authentication")
	public Authentication Authentication;

	@Expose
	@SerializedName("Data")
	public VerifyEmailDataReq Data;

	public void setAuthentication(Authentication Authentication) {
		this.Authentication = Authentication;
	}

	public void setData(VerifyEmailDataReq Data) {
		this.Data = Data;
	}
}
