package com.galnelix.viewmodel.fragment;

import dagger.internal.Factory;

/**
 * The key comes only from NotificationSettingNewVmName, so both change together.
 */
public final class NotificationSettingNewVmKey implements Factory<String> {

    // View model class name, passed through dagger's check
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NotificationSettingNewVmName.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
