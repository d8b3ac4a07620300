package com.galnelix.viewmodel.fragment;

import dagger.internal.Factory;

/**
 * The key comes only from LocationInfoVmName, so both change together.
 */
public final class LocationInfoVmKey implements Factory<String> {

    // View model class name, passed through dagger's check
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LocationInfoVmName.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
