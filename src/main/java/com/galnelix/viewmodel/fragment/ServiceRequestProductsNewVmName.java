/*
 * Holds the fully qualified ServiceRequestProductsNewVM class name as a constant string.
 */
package com.galnelix.viewmodel.fragment;

public final class ServiceRequestProductsNewVmName {

    public static String getClassName() {
        return "com.galnelix.viewmodel.fragment.ServiceRequestProductsNewVM";
    }

}
