/*
 * Gson model for a request body that nests an Entry and a Location beside a code string;
 * serialization follows the annotated keys, and toString embeds the nested objects' own toString
 * text.
 */
package com.galnelix.com.SparePartsValidation.Models.request;

import com.google.gson.annotations.SerializedName;

public class KezzlerRequest {

    @SerializedName("entry")
    public Entry entry;

    @SerializedName("code")
    public String code;

    @SerializedName("location")
    public Location location;

    @Override
    public String toString() {
        return
                "KezzlerResponse{" +
                        "entry = '" + entry + '\'' +
                        ",code = '" + code + '\'' +
                        ",location = '" + location + '\'' +
                        "}";
    }
}
