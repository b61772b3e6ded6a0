/*
 * Static helpers that read screen geometry from the application-wide context held by
 * JaltetixApplication, plus a few that take a view or metrics object directly. The pixel size of
 * the default display from getDeviceDisplayMetrics feeds the width, height, portrait and
 * large-screen helpers. System dimension resources supply the status and navigation bar heights,
 * and the theme supplies the action bar height. Nothing is cached, so each call reads the current
 * configuration and rotation anew.
 */
package com.jaltetix.utils.metrics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.utils.DeviceUtils;

public class DeviceMetricsUtils {

    /**
     * Works out the natural orientation by pairing the current rotation with the current
     * configuration. Rotation 0 or 180 reporting landscape, or rotation 90 or 270 reporting
     * portrait, means the natural orientation is landscape; every other pairing, including an
     * undefined configuration orientation, yields portrait.
     */
    public static int getDeviceDefaultOrientation() {
        final WindowManager windowManager = (WindowManager) JaltetixApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        final Configuration config = JaltetixApplication.getContext().getResources().getConfiguration();

        final int rotation = windowManager.getDefaultDisplay().getRotation();

        if (((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) &&
                config.orientation == Configuration.ORIENTATION_LANDSCAPE)
                || ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) &&
                config.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            // device's natural orientation is landscape
            return Configuration.ORIENTATION_LANDSCAPE;
        } else {
            // device's natural orientation is portrait
            return Configuration.ORIENTATION_PORTRAIT;
        }
    }

    public static Point getDeviceDisplayMetrics() {
        WindowManager wm = (WindowManager) JaltetixApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getSize fills the point in pixels for the current orientation, so x and y trade places
        // when the device rotates.
        display.getSize(size);
        return size;
    }

    public static Point getPortraitDeviceDisplayMetrics() {
        Point size = getDeviceDisplayMetrics();
        // Outside portrait the axes are swapped, e.g. a 1920 by 1080 landscape size becomes 1080
        // by 1920, so callers get portrait-ordered values.
        if (!DeviceUtils.isPortrait(JaltetixApplication.getContext()))
            size = new Point(size.y, size.x);

        return size;
    }

    public static int getDisplayWidth() {
        return getDeviceDisplayMetrics().x;
    }

    public static int getDisplayHeightMinusStatusAction() {
        // Subtracts both bars from the full pixel height, e.g. 2000 - 63 - 147 = 1790; either bar
        // height may be 0 when it cannot be read.
        return getDeviceDisplayMetrics().y - getStatusBarHeight() - getActionBarHeight();
    }

    public static int getDisplayHeightMinusStatus() {
        return getDeviceDisplayMetrics().y - getStatusBarHeight();
    }

    public static int getStatusBarHeight() {
        int result = 0;
        @SuppressLint("InternalInsetResource")
        int resourceId = JaltetixApplication.getContext().getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        // getIdentifier returns 0 when the system has no dimension of that name, and the result
        // then stays 0.
        if (resourceId > 0) {
            result = JaltetixApplication.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getNavigationBarHeight(int orientation) {
        int result = 0;
        // Any orientation other than portrait, including undefined, selects the landscape resource
        // name.
        String parameterName = orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" :
                "navigation_bar_height_landscape";
        int resourceId = JaltetixApplication.getContext().getResources().getIdentifier(parameterName,
                "dimen", "android");
        if (resourceId > 0) {
            result = JaltetixApplication.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getActionBarHeight() {
        int actionBarHeight;
        TypedArray styledAttributes = JaltetixApplication.getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        // Reads the attribute through the application context's theme with 0 as the fallback, and
        // the cast drops the fraction.
        actionBarHeight = (int) styledAttributes.getDimension(0, 0);
        // Hands the TypedArray back to the framework, so it must not be read after this call.
        styledAttributes.recycle();

        return actionBarHeight;
    }

    public static boolean isTablet() {
        // Masks out the size bits of screenLayout, so large and xlarge layouts count as tablets
        // while small, normal and undefined do not.
        return (JaltetixApplication.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean is10InchTablet() {
        Point DisplayMetrics = getDeviceDisplayMetrics();
        // Compares the shorter side in raw pixels, e.g. 800 by 1280 gives 800 > 720 and returns
        // true, while 720 by 1280 returns false.
        return Math.min(DisplayMetrics.x, DisplayMetrics.y) > 720;
    }


    public static boolean isPhone() {
        return !isTablet();
    }


    public static int getTextViewHeight(TextView textView) {

        WindowManager wm = (WindowManager) textView.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // Caps the width at the display width so text wraps as it would across the whole screen,
        // while the unspecified height lets the view report its full wrapped height; measure also
        // overwrites the view's measured size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(size.x, View.MeasureSpec.AT_MOST);
        int heighthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        textView.measure(widthMeasureSpec, heighthMeasureSpec);
        return textView.getMeasuredHeight();
    }

    public static int getDPI(int value, DisplayMetrics displayMetrics) {
        // Scales from the 160 dpi baseline in integer math, multiplying first, e.g. 10 at 480 dpi
        // gives 10 * 480 / 160 = 30, and any remainder is dropped.
        return value * displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }

    public static float getDensity() {
        DisplayMetrics metrics = JaltetixApplication.getContext().getResources().getDisplayMetrics();
        return metrics.density;
    }

    public static float dpToPx(int dp) {
        // Uses the system resources' display metrics rather than the application context, e.g. at
        // density 3.0, 16 dp becomes 48.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
