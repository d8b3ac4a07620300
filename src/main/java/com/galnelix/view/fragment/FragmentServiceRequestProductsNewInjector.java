package com.galnelix.view.fragment;

// Injection bridging interface for FragmentServiceRequestProductsNew
public interface FragmentServiceRequestProductsNewInjector {
    /**
     * The fragment component implements this; HiltFragmentServiceRequestProductsNew casts to it to
     * inject once.
     */
    void inject(FragmentServiceRequestProductsNew fragment);
}
