package com.galnelix.viewmodel.fragment;

import dagger.internal.Factory;

/**
 * The key comes only from BuyAmcDetailViewModelName, so both change together.
 */
public final class BuyAmcDetailViewModelKey implements Factory<String> {

    // View model class name, passed through dagger's check
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(BuyAmcDetailViewModelName.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
