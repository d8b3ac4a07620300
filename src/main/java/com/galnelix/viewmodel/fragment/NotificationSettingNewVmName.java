/*
 * Holds the fully qualified NotificationSettingNewVM class name as a constant string.
 */
package com.galnelix.viewmodel.fragment;

public final class NotificationSettingNewVmName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.fragment.NotificationSettingNewVM";
    }

}
