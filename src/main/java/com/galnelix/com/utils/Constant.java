package com.galnelix.com.utils;

public class Constant {
    public static int flagA=0;
    public static int flagB=0;
    public static String facebookShareKey = "facebookshare";
    public static String verificationKey = "iotCustomerVerification";
    public static String accessSuffix = ":A";
    public static String accessSuffixAlt = ":A";
    public static String listSuffix = ":L";
    // The progress bars' maxima of the IoT readings; the product screen sets them from its data.
    public static int MAX_RO_FLOW_RATE = 15;
    public static int MAX_FILTER_LIFE = 760;
}
