/*
 * Holds three public strings for a reply's status, service name and message, with no methods.
 */
package com.galnelix.com.beans;

public class GenarteCrmInstallatonCaseResponse {
    public String ResponseStatus;
    public String ServiceName;
    public String Message;
}
