package com.galnelix.viewmodel.fragment;

import inject.KeyFactory;

/**
 * The key comes only from BuyAmcDescriptionViewModelName, so both change together.
 */
public final class BuyAmcDescriptionViewModelKey implements KeyFactory {

    // View model class name, passed through dagger's check
    public static String getKey() {
        return dagger.internal.b_2.d(BuyAmcDescriptionViewModelName.getClassName());
    }

}
