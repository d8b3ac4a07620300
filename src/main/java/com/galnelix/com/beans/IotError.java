package com.galnelix.com.beans;

import json.Exposed;
import json.JsonName;

/**
 * Holds only a code read from JSON, and it has no accessor.
 */
public class IotError {
    @Exposed
    @JsonName(value = "code")
    private String code;

}
