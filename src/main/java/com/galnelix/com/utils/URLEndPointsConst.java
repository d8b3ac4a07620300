/*
 * Holds the remote API endpoint names as static strings. The fields are public and not final, so
 * any code can reassign them while the app runs. Casing is not uniform, for example sendOTP next
 * to verifyotp, so each value must be used exactly as written.
 */
package com.galnelix.com.utils;

public class URLEndPointsConst {
    public static String loginEndpoint ="Login";
    public static String productsEndpoint="Products";
    public static String createInsEndpoint="CreateIns";
    public static String forgotPasswordEndpoint="Forgotpassword";
    public static String cancelCaseEndpoint="CancelCase";
    public static String removeProductEndpoint="RemoveProduct";
    public static String validateSerialEndpoint="ValidateSerial";
    public static String sendOtpEndpoint ="sendOTP";
    public static String verifyOtpEndpoint="verifyotp";
    public static String updateProductInfoEndpoint ="UpdateProductinfo";
    public static String updatePasswordEndpoint ="UpdatePassword";
    public static String requestForServiceEndpoint ="RequestForService";
    public static String validateKezzelerSerialEndpoint ="validatekezzelerserial";

    public static String kezzelerQrValidateEndpoint ="KezzelerQRValidate";

    public static String oldCustomerServiceEndpoint ="OldCustomerService";
    public static String validateKezzelerEndpoint ="validatekezzeler";
}
