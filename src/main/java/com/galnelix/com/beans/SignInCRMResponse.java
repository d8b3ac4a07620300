/*
 * Sign-in reply with message, status and service name; getStatus returns ResponseStatus.
 */
package com.galnelix.com.beans;

public class SignInCRMResponse {

    public String Message;
    public String ResponseStatus;
    public String ServiceName;

    public String getStatus() {
        return ResponseStatus;
    }
}
