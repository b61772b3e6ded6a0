package com.jaltetix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.StatFs;

import com.jaltetix.constants.JaltetixConsts;

import java.io.File;
import java.util.Locale;

/**
 * Orientation, storage, screen density and memory checks. Whether the device is a tablet is
 * DeviceMetricsUtils.isTablet().
 */
public final class DeviceUtils {

    /** The orientation an activity asked for before lockOrientation, given back by restoreOrientation. */
    private static int sRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    private DeviceUtils() {
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Keeps the activity in its current orientation, e.g. while a dialog is open, so a rotation
     * cannot recreate it. A null activity (a detached fragment's) is ignored.
     */
    public static void lockOrientation(Activity activity) {
        if (activity == null) {
            return;
        }
        // A second lock keeps the orientation saved by the first, instead of saving LOCKED. One
        // saved value is shared by all activities.
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LOCKED) {
            sRequestedOrientation = activity.getRequestedOrientation();
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    public static void restoreOrientation(Activity activity) {
        if (activity != null) {
            // Without an earlier lock this sets UNSPECIFIED.
            activity.setRequestedOrientation(sRequestedOrientation);
        }
    }

    /**
     * Free space where content is cached (external storage when there is one), e.g. "1.5 GB".
     * With si the units are powers of 1000, otherwise of 1024.
     */
    public static String getAvailableStorageSize(Context context, boolean si) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        long bytes = new StatFs(dir.getPath()).getAvailableBytes();
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // The exponent is the whole power of the unit: 1,610,612,736 bytes with 1024 give 3, so
        // 1.5 and "G". Values below one unit return earlier, since exponent 0 would index -1.
        int exponent = (int) (Math.log(bytes) / Math.log(unit));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exponent), "KMGTPE".charAt(exponent - 1));
    }

    /**
     * The suffix of the image variant that fits the screen density: "@1x", "@2x" or "@3x".
     */
    public static String getDeviceScaleType() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // The density is rounded, then held to 1 to 3: 1.5 gives "@2x", 0.75 gives "@1x", 4 gives
        // "@3x".
        return "@" + Math.max(1, Math.min(3, Math.round(density))) + "x";
    }

    /** True when the app may use more heap than the border size, enough for animations. */
    public static boolean isCurrentHeapSizeOverBorderSize() {
        // maxMemory is the heap limit, not the memory in use.
        return Runtime.getRuntime().maxMemory() > JaltetixConsts.BORDER_HEAP_SIZE;
    }
}
