/*
 * Holds the fully qualified DeleteWarningBottomsheetVM class name as a constant string.
 */
package com.galnelix.viewmodel.dialog;

public final class DeleteWarningBottomsheetVmName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.dialog.DeleteWarningBottomsheetVM";
    }

}
