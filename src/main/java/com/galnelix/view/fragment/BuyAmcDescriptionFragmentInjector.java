package com.galnelix.view.fragment;

// Injection bridging interface for BuyAmcDescriptionFragment
public interface BuyAmcDescriptionFragmentInjector {
    /**
     * The fragment component implements this, and HiltBuyAmcDescriptionFragment casts to it on its
     * first attach.
     */
    void inject(BuyAmcDescriptionFragment fragment);
}
