package com.galnelix.viewmodel.fragment;

import dagger.internal.Factory;

/**
 * The key comes only from AddCompleteAddressVmName, so both change together.
 */
public final class AddCompleteAddressVmKey implements Factory<String> {

    // View model class name, passed through dagger's check
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AddCompleteAddressVmName.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
