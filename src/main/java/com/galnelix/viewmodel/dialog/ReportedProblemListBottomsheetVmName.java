/*
 * Holds the fully qualified ReportedProblemListBottomsheetVM class name as a constant string.
 */
package com.galnelix.viewmodel.dialog;

public final class ReportedProblemListBottomsheetVmName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.dialog.ReportedProblemListBottomsheetVM";
    }

}
