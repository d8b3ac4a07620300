/*
 * Path names for the service calls, kept as public static strings that any class can read or
 * reassign.
 */
package com.galnelix.com.utils;

public class ServiceNames {

    public static String loginPath = "Login";
    public static String createInsPath = "CreateIns";
    public static String sendOtpPath = "sendOTP";
    public static String verifyOtpPath = "verifyotp";
    public static String requestServicePath = "RequestForService";
    public static String validateKezzelerSerialPath = "validatekezzelerserial";
    public static String oldCustomerServicePath = "OldCustomerService";
    public static String reinstallationPath = "ReInstallation";
    public static String validateKezzelerPath = "validatekezzeler";
}
