/*
 * Holds the fully qualified InstallationProductListBottomsheetVM class name as a constant string
 * value.
 */
package com.galnelix.viewmodel.dialog;

public final class InstallationProductListBottomsheetVmName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.dialog.InstallationProductListBottomsheetVM";
    }

}
