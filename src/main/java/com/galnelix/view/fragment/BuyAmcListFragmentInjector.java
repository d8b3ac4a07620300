package com.galnelix.view.fragment;

/**
 * Declares the one method that injects dependencies into a BuyAmcListFragment.
 */
public interface BuyAmcListFragmentInjector {
    void injectBuyAmcListFragment(BuyAmcListFragment fragment);
}
