/*
 * Holds the fully qualified BuyAmcDescriptionViewModel class name as a constant string.
 */
package com.galnelix.viewmodel.fragment;

public final class BuyAmcDescriptionViewModelName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.fragment.BuyAmcDescriptionViewModel";
    }

}
