package com.galnelix.view.fragment;

// Injection bridging interface for AddCompleteAddressFragment
public interface AddCompleteAddressFragmentInjector {
    /**
     * The fragment component implements this, and HiltAddCompleteAddressFragment casts to it on
     * its first attach.
     */
    void inject(AddCompleteAddressFragment fragment);
}
