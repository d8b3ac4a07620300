/*
 * Serves the BuyAmcDescriptionViewModel class name as a dagger Factory; checkNotNullFromProvides
 * throws if it is null.
 */
package com.galnelix.viewmodel.fragment;

import dagger.internal.Factory;

public final class BuyAmcDescriptionViewModelKey implements Factory<String> {

    // View model class name, passed through dagger's check
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(BuyAmcDescriptionViewModelName.getClassName());
    }

    /**
     * Delegates to getKey, so injected and static callers see one string.
     */
    @Override
    public String get() {
        return getKey();
    }
}
