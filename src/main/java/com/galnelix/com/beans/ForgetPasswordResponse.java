package com.galnelix.com.beans;

import json.Exposed;
import json.JsonName;

/**
 * Plain status envelope. The public fields can be null and there are no empty-string fallback
 * getters.
 */
public class ForgetPasswordResponse {
    @Exposed
    @JsonName(value = "ResponseStatus")
   public String ResponseStatus;

    @Exposed
    @JsonName(value = "Message")
    public String  Message;

    @Exposed
    @JsonName(value = "ServiceName")
    public String   ServiceName;


}
