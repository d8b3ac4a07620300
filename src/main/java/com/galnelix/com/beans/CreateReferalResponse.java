/*
 * Holds one message string that both setMessage and setResponse write and getMessage reads.
 */
package com.galnelix.com.beans;

public class CreateReferalResponse {

	private String message;

	public void setMessage(String message) {
		this.message = message;
	}

    public String getMessage() {
        return message;
    }

    public void setResponse(String value) {
        this.message = value;
    }
}
