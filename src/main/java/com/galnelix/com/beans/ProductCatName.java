/*
 * Gson-mapped root object whose "Product cat" key (the key contains a space) fills a list of
 * ProductCat groups. Both getters return a new, unstored empty list when that key was absent.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductCatName {

    @Expose
    @SerializedName("Product cat")
    public List<ProductCat> productCat = null;

    public List<ProductCat> getProductCat() {
        if (productCat == null)
            return new ArrayList<>();
        else
            return productCat;
    }

    public List<ProductCat> getProducts() {
        return getProductCat();
    }
}
