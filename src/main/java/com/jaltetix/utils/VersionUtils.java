/*
 * Compares the device's API level with fixed Android releases so callers can guard
 * version-specific calls, and each method reads Build.VERSION.SDK_INT directly.
 */
package com.jaltetix.utils;

import android.os.Build;

/**
 * Utility class used to encapsulate the version utility methods.
 *
 */
public final class VersionUtils {

    private VersionUtils() {
        throw new RuntimeException(VersionUtils.class.getCanonicalName() + " cannot be instantiated.");
    }

    public static boolean isHigherEqualToJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isHigherThanJellyBean() {
        // Strictly greater, so API 16 itself gives false and API 17 onwards gives true, unlike
        // isHigherEqualToJellyBean.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isHigherEqualToKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isHigherEqualToLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isHigherEqualToMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
