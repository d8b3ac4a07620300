package com.galnelix.viewmodel.fragment;

import dagger.internal.Factory;

/**
 * The key comes only from BuyAmcListViewModelName, so both change together.
 */
public final class BuyAmcListViewModelKey implements Factory<String> {

    // View model class name, passed through dagger's check
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(BuyAmcListViewModelName.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
