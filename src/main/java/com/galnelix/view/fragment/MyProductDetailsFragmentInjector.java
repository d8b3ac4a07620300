package com.galnelix.view.fragment;

// Injection bridging interface for MyProductDetailsFragment
public interface MyProductDetailsFragmentInjector {
    /**
     * The fragment component must implement this so it can inject MyProductDetailsFragment.
     */
    void inject(MyProductDetailsFragment fragment);
}
