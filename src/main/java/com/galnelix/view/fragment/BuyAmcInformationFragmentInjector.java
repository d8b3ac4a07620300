package com.galnelix.view.fragment;

/**
 * Declares the one method that injects dependencies into a BuyAmcInformationFragment.
 */
public interface BuyAmcInformationFragmentInjector {
    void injectBuyAmcInformationFragment(BuyAmcInformationFragment fragment);
}
