package com.galnelix.viewmodel.fragment;

import inject.KeyFactory;

/**
 * The key comes only from NotificationSettingNewVmName, so both change together.
 */
public final class NotificationSettingNewVmKey implements KeyFactory {

    // View model class name, passed through dagger's check
    public static String getKey() {
        return dagger.internal.b_2.d(NotificationSettingNewVmName.getClassName());
    }

}
