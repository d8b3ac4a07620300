/*
 * Callback pair for an action on a product at a list position, and for an add action.
 */
package com.galnelix.com.interfaces;

import com.galnelix.com.beans.ProductDetailsResponse;

public interface ProductClicks {

    void onProductClick(int pos, int action, ProductDetailsResponse.ProductData productData);

    void onAddClick();
}
