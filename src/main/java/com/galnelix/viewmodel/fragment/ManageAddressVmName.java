/*
 * Holds the fully qualified ManageAddressVM class name as a constant string.
 */
package com.galnelix.viewmodel.fragment;

public final class ManageAddressVmName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.fragment.ManageAddressVM";
    }

}
