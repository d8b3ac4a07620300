package com.galnelix.view.activity;

/**
 * HiltAddProductListNewActivityBase casts the result of generatedComponent() to this before injecting.
 */
public interface AddProductListNewActivityInjector {
    void inject(AddProductListNewActivity addProductListNewActivity);
}
