/*
 * Gson-mapped product entry with an id and a name, each read from its own JSON key.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductCategoryBean {


    @Expose
    @SerializedName("ProductName")
    public String productName;
    @Expose
    @SerializedName("id")
    public String id;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    /**
     * Unlike getProductName, returns the raw field and so yields null when ProductName was absent.
     */
    public String getName() {
        return productName;
    }
}
