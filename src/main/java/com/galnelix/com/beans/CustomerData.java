package com.galnelix.com.beans;

import json.Exposed;
import json.JsonName;

/**
 * Customer entry mapped from JSON keys. It exposes no accessors.
 */
public class CustomerData {
    @Exposed
    @JsonName(value = "email")
    private String email;

    @Exposed
    @JsonName(value = "name")
    private String name;

    @Exposed
    @JsonName(value = "pincode")
    private String pincode;

    @Exposed
    @JsonName(value = "image")
    private String image;
}
