/*
 * Callback pair for products finishing loading and for one product being chosen.
 */
package com.galnelix.com.interfaces;

import com.galnelix.com.beans.ProductDetailsResponse;

public interface ProductListener {


    void onProductsLoaded();

    void onProductSelected(ProductDetailsResponse.ProductData productData);
}
