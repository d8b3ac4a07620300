package com.galnelix.viewmodel.common;

import dagger.internal.Factory;

/**
 * The key comes only from ShowSuccessMessageVmName, so a change there changes this key.
 */
public final class ShowSuccessMessageVmKey implements Factory<String> {

    // View model class name, passed through dagger's check
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ShowSuccessMessageVmName.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
