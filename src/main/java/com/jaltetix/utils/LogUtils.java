/*
 * Wraps android.util.Log under one fixed tag and drops every message unless IS_DEBUGGABLE is true.
 * The int, boolean and float overloads turn their value into text and pass it to the String method
 * of the same name, so the flag is checked there.
 */
package com.jaltetix.utils;

import android.util.Log;

import static org.apache.commons.lang3.StringUtils.repeat;

public class LogUtils {

    /**
     * Starts false, so nothing is logged until some code sets it.
     */
    public static boolean IS_DEBUGGABLE;
    private static final String PREFIX_VVV = "vvv";

    private LogUtils() {

    }

    public static void wtf(String message) {
        if (IS_DEBUGGABLE) {
            Log.wtf(PREFIX_VVV, message);
        }
    }

    public static void i(String message) {
        if (IS_DEBUGGABLE) {
            Log.i(PREFIX_VVV, message);
        }
    }

    public static void e(String message) {
        if (IS_DEBUGGABLE) {
            // Writes through Log.wtf, the same call that wtf uses.
            Log.wtf(PREFIX_VVV, message);
        }
    }


    public static void wtf(int message) {
        wtf(message + "");
    }

    public static void i(int message) {
        i(message + "");
    }

    public static void e(int message) {
        e(message + "");
    }


    public static void wtf(boolean message) {
        wtf(message + "");
    }

    public static void i(boolean message) {
        i(message + "");
    }

    public static void e(boolean message) {
        e(message + "");
    }


    public static void wtf(float message) {
        wtf(message + "");
    }

    public static void i(float message) {
        i(message + "");
    }

    public static void e(float message) {
        e(message + "");
    }


    public static void d(String message) {
        if (IS_DEBUGGABLE) {
            Log.d(PREFIX_VVV, message);
        }
    }

    /**
     * A single String argument binds to d(String) rather than to this varargs form.
     */
    public static void d(Object... message) {
        if (IS_DEBUGGABLE) {
            // One " %s: " slot per argument; e.g. d("id", 5) formats " %s:  %s: " into " id:  5:
            // ".
            final String format = repeat(" %s: ", message.length);
            final String compose = String.format(format, message);
            Log.d(PREFIX_VVV, compose);
        }
    }
}
