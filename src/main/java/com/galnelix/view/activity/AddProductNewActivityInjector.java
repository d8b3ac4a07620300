package com.galnelix.view.activity;

/**
 * HiltAddProductNewActivityBase casts the result of generatedComponent() to this before injecting.
 */
public interface AddProductNewActivityInjector {
    void inject(AddProductNewActivity addProductNewActivity);
}
