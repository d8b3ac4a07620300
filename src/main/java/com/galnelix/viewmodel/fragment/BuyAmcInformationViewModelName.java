/*
 * Holds the fully qualified BuyAmcInformationViewModel class name as a constant string.
 */
package com.galnelix.viewmodel.fragment;

public final class BuyAmcInformationViewModelName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.fragment.BuyAmcInformationViewModel";
    }

}
