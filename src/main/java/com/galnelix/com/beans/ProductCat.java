/*
 * Gson-mapped group that holds a type string and the list of ProductCategoryBean entries read from
 * the "name" key. Its getters give an empty string or a new empty list when a field is null, so
 * callers need no null checks.
 */
package com.galnelix.com.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductCat {

    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("name")
    public List<ProductCategoryBean> name = null;

    public List<ProductCategoryBean> getName() {
        if (name == null)
            return new ArrayList<>();
        else
            return name;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Alias of getName. On null it returns a fresh list that is not stored, so adding to it leaves
     * this object unchanged.
     */
    public List<ProductCategoryBean> getSubCategories() {
        return getName();
    }
}
