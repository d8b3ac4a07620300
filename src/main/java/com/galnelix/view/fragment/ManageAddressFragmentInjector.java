package com.galnelix.view.fragment;

// Injection bridging interface for ManageAddressFragment
public interface ManageAddressFragmentInjector {
    /**
     * The fragment component implements this, and HiltManageAddressFragment casts to it on its
     * first attach.
     */
    void inject(ManageAddressFragment fragment);
}
