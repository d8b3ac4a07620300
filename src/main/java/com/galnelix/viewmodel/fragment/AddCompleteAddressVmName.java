/*
 * Holds the fully qualified AddCompleteAddressVM class name as a constant string.
 */
package com.galnelix.viewmodel.fragment;

public final class AddCompleteAddressVmName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.fragment.AddCompleteAddressVM";
    }

}
