package com.galnelix.com.database.entity;

/**
 * A row of table ServiceProductDetails: one of the customer's products that service can be asked
 * for.
 */
public class ProductItem {

    private final String productId;

    private final String productName;

    public ProductItem(String productId, String productName) {
        this.productId = productId;
        this.productName = productName;
    }

    public String productId() {
        return productId;
    }

    public String productName() {
        return productName;
    }
}
