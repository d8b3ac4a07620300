/*
 * Holds the fully qualified BuyAmcListViewModel class name as a constant string.
 */
package com.galnelix.viewmodel.fragment;

public final class BuyAmcListViewModelName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.fragment.BuyAmcListViewModel";
    }

}
