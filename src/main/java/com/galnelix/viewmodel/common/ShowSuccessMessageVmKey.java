package com.galnelix.viewmodel.common;

import inject.KeyFactory;

/**
 * The key comes only from ShowSuccessMessageVmName, so a change there changes this key.
 */
public final class ShowSuccessMessageVmKey implements KeyFactory {

    // View model class name, passed through dagger's check
    public static String getKey() {
        return dagger.internal.b_2.d(ShowSuccessMessageVmName.getClassName());
    }

}
