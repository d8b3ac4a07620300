/*
 * Static logging entry points, where the short-named wrappers forward to the three base methods so
 * every call ends in one of their bodies.
 */
package com.galnelix.com.utils;

/**
 * Logging is disabled; these methods intentionally do nothing.
 */
public class AppLogger {

    public static void logDebug(String tag, String msg) {
    }

    public static void logInfo(String tag, String msg) {
    }

    public static void logError(String tag, String msg) {
    }

    /**
     * Both debug and log route to logDebug and error routes to logError, while logInfo has no
     * wrapper.
     */
    public static void debug(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void error(String tag, String msg) {
        logError(tag, msg);
    }

    public static void log(String tag, String msg) {
        logDebug(tag, msg);
    }
}
