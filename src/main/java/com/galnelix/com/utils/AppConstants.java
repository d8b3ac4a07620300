/*
 * Shared strings: a verification flow name, suffixes for add, edit and list, and an extras key.
 */
package com.galnelix.com.utils;

public class AppConstants {

    public static String verificationFlow = "iotCustomerVerification";
    public static String addSuffix = ":A";
    public static String editSuffix = ":A";
    public static String listSuffix = ":L";
    public static String extraDataKey = "extra_data";
}
