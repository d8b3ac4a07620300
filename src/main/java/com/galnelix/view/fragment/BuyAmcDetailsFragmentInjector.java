package com.galnelix.view.fragment;

// Injection bridging interface for BuyAmcDetailsFragment
public interface BuyAmcDetailsFragmentInjector {
    /**
     * The fragment component implements this, and HiltBuyAmcDetailsFragment casts to it on its
     * first attach.
     */
    void inject(BuyAmcDetailsFragment fragment);
}
