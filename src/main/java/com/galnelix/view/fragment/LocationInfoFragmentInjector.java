package com.galnelix.view.fragment;

// Injection bridging interface for LocationInfoFragment
public interface LocationInfoFragmentInjector {
    /**
     * The fragment component implements this, and HiltLocationInfoFragment casts to it on its
     * first attach.
     */
    void inject(LocationInfoFragment fragment);
}
