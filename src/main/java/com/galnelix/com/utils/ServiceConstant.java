package com.galnelix.com.utils;

/**
 * Process-wide request state: the API token and session times, the last accepted tap, and the
 * names of the legacy web methods.
 */
public final class ServiceConstant {

    public static final String SCRAP_REQUEST_CONST = "ScrapRequest";

    /** Path of the service API, which ResponseParser prefixes with its service host. */
    public static String serviceEndpoint = "";
    /** The web method that WebServiceHandler posts to next. */
    public static String webMethod = "";

    public static String refreshToken = "";
    public static long tokenIssuedTime;
    /** Token lifetime in seconds. */
    public static int tokenExpiresIn;
    public static long sessionStartTime;
    public static long sessionExpiresInSeconds;

    public static long currentTime;
    public static long startTime;
    public static long lastRequestTime;
    public static long lastActiveTime;
    public static long lastClickTime;

    /** "yes" when the last OTP request asked to send the OTP; cleared once it is sent. */
    public static String sendOtpFlag = "";
    public static String validateCustomer;

    private ServiceConstant() {
    }
}
