package com.galnelix.com.beans.cancelservice;

import json.JsonName;

/**
 * Response body of the cancel-case call; each JsonName maps a capitalised JSON key to its field.
 */
public class CancelCaseResponse {

@JsonName("ResponseStatus")
public String ResponseStatus;
@JsonName("ServiceName")
public String ServiceName;
@JsonName("Message")
public String Message;
}
