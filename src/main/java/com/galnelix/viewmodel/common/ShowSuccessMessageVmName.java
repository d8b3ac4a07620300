/*
 * Holds the fully qualified ShowSuccessMessageVM class name as a constant string.
 */
package com.galnelix.viewmodel.common;

public final class ShowSuccessMessageVmName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.common.ShowSuccessMessageVM";
    }

}
