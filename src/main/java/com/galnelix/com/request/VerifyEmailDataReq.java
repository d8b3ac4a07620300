/*
 * Carries an email address and a mobile number, which Gson writes under the keys "Email" and
 * "Mobile".
 */
package com.galnelix.com.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyEmailDataReq {
	@Expose
	@SerializedName("Email")
	public String Email;

	@Expose
	@SerializedName("Mobile")
	public String Mobile;

	public void setEmail(String Email) {
		this.Email = Email;
	}

	public void setMobile(String Mobile) {
		this.Mobile = Mobile;
	}
}
