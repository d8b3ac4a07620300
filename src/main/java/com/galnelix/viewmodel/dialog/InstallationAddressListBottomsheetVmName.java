/*
 * Holds the fully qualified InstallationAddressListBottomsheetVM class name as a constant string
 * value.
 */
package com.galnelix.viewmodel.dialog;

public final class InstallationAddressListBottomsheetVmName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.dialog.InstallationAddressListBottomsheetVM";
    }

}
