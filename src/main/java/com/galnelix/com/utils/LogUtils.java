package com.galnelix.com.utils;

// Logging is disabled; these methods do nothing.
public class LogUtils {

    /**
     * Arguments are ignored, but callers still spend time building the message strings.
     */
    public static void logDebug(final String tag, String message) {
    }

    public static void logInfo(final String tag, String message) {
    }

    public static void logError(final String tag, String message) {
    }
}
