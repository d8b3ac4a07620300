/*
 * Holds the fully qualified BottomsheetOpenCaseRequestDetailsNewVM class name as a constant string
 * value.
 */
package com.galnelix.viewmodel.dialog;

public final class BottomsheetOpenCaseRequestDetailsNewVmName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.dialog.BottomsheetOpenCaseRequestDetailsNewVM";
    }

}
