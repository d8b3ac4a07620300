/*
 * Holds the fully qualified BuyAmcDetailViewModel class name as a constant string.
 */
package com.galnelix.viewmodel.fragment;

public final class BuyAmcDetailViewModelName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.fragment.BuyAmcDetailViewModel";
    }

}
