/*
 * Holds the fully qualified LocationInfoVM class name as a constant string.
 */
package com.galnelix.viewmodel.fragment;

public final class LocationInfoVmName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.fragment.LocationInfoVM";
    }

}
