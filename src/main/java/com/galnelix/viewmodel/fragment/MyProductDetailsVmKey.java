package com.galnelix.viewmodel.fragment;

import dagger.internal.Factory;

/**
 * The key comes only from MyProductDetailsVmName, so both change together.
 */
public final class MyProductDetailsVmKey implements Factory<String> {

    // View model class name, passed through dagger's check
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(MyProductDetailsVmName.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
