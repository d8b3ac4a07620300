/*
 * Holds the fully qualified MyProductDetailsVM class name as a constant string.
 */
package com.galnelix.viewmodel.fragment;

public final class MyProductDetailsVmName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.fragment.MyProductDetailsVM";
    }

}
