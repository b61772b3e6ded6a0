/*
 * Finds installed apps by package name. Two helpers scan an already queried ResolveInfo list, by
 * prefix or by exact name. isPackageAvailable asks PackageManager whether the package is installed
 * and then whether at least one of its activities resolves. The constants give the names that
 * callers pass in.
 */
package com.jaltetix.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class PackageUtils {

    public static final String PACKAGE_TWITTER = "com.twitter.android.composer.ComposerActivity";
    public static final String PACKAGE_YOUTUBE = "com.google.android.youtube";
    public static final String PACKAGE_FB = "com.facebook.katana";
    public static final String PACKAGE_VIMEO = "com.vimeo.android.videoapp";
    public static final String PACKAGE_PINTEREST = "com.pinterest";
    public static final String PACKAGE_CHROME = "com.android.chrome";
    public static final String PACKAGE_WHATS_APP = "com.whatsapp";

    /**
     * Kept only in source and carrying no values, it marks package-name parameters without any
     * run-time check.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface Package {
    }

    /**
     * Lowercases each installed name before matching, so only a lowercase targetPackage can match;
     * the name comes back in its installed case, or null when none starts with the prefix.
     */
    public static String isPackageExistsWithPrefix(List<ResolveInfo> packages, @Package String targetPackage) {
        for (ResolveInfo packageInfo : packages) {
            if (packageInfo.activityInfo.packageName.toLowerCase().startsWith(targetPackage)) {
                return packageInfo.activityInfo.packageName;
            }
        }

        return null;
    }

    /**
     * Needs an exact, case-sensitive match and returns the whole ResolveInfo, or null.
     */
    public static ResolveInfo isPackageExist(List<ResolveInfo> packages, @Package String targetPackage) {
        for (ResolveInfo packageInfo : packages) {
            if (packageInfo.activityInfo.packageName.equals(targetPackage)) {
                return packageInfo;
            }
        }

        return null;
    }

    public static boolean isPackageAvailable(Context context, @Package String packageName) {
        final PackageManager packageManager = context.getPackageManager();

        try {
            // Throws NameNotFoundException when no package has that name, which ends the check
            // with false.
            packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        // An installed package still fails when no activity resolves for an intent limited to it.
        return isAvailable(packageManager, packageName);
    }

    private static boolean isAvailable(PackageManager packageManager, @Package String packageName) {
        Intent intent = new Intent();
        intent.setPackage(packageName);

        final int resolveInfoMaxSize = 65536; // PackageManager.MATCH_DEFAULT_ONLY
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, resolveInfoMaxSize);
        // An empty list means no activity in that package resolved.
        return resolveInfo.size() > 0;
    }

}
