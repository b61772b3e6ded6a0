/*
 * Sets up process-wide state when the app starts. onCreate stores the application context,
 * initializes the network and content-loader helpers, and reads the page zoom limit from
 * resources. It then creates the analytics instance only if a boolean resource enables it. The
 * context, page orientation and zoom limit live in static fields read through static getters, so
 * they hold real values only after onCreate has run.
 */
package com.jaltetix;

import android.app.Application;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.NetworkUtils;

import dagger.hilt.android.HiltAndroidApp;

/**
 * Hilt builds the application component from this annotation. The generated Hilt_JaltetixApplication
 * base must be the superclass for injection to run before onCreate finishes.
 */
@HiltAndroidApp(Application.class)
public class JaltetixApplication extends Hilt_JaltetixApplication {

    static {
        // Runs once when the class loads, before any activity inflates a layout, and turns on
        // AppCompat's loading of vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Max zoom size for pages
     */
    public static float ZOOM_MAX_SIZE = 1F;

    private static FirebaseAnalytics analytics;

    private static Context mContext;

    /**
     * Stores a Configuration orientation constant and starts at 0, which is neither portrait nor
     * landscape. Until setPageOrientation is called, isOrientationPortrait returns false.
     */
    private static int pageOrientation;

    public static Context getContext() {
        return mContext;
    }

    public static int getPageOrientation() {
        return pageOrientation;
    }

    public static void setPageOrientation(int pageOrientation) {
        JaltetixApplication.pageOrientation = pageOrientation;
    }

    public static boolean isOrientationPortrait() {
        return getPageOrientation() == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();

        initGoogleAnalytics();
    }

    private void initGoogleAnalytics() {
        if (getResources().getBoolean(R.bool.google_analytics_enabled)) {
            analytics = FirebaseAnalytics.getInstance(this);
        }
    }

    private void init() {
        // The application context lives as long as the process, so keeping it in a static field
        // does not hold on to an activity.
        mContext = getApplicationContext();

        NetworkUtils.init(this);
        ContentLoader.initialize(this);
        loadBasicInfo();
    }

    private void loadBasicInfo() {
        try {
            // getContext() works here because init set mContext just before this call. If the
            // string does not parse as a float, Float.valueOf throws, the error is only logged,
            // and ZOOM_MAX_SIZE keeps its default of 1.
            ZOOM_MAX_SIZE = Float.valueOf(getContext().getResources().getString(R.string.zoom_max_size));
        } catch (Exception e) {
            LogUtils.d(getClass().getSimpleName(), "zoom_max_size can't get from string.xml message: ", e.getMessage());
        }
    }
}
