package com.jaltetix.designElements;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens web links in a Chrome custom tab; a browser without custom tabs opens them as a plain
 * link.
 */
public final class ChromeTabManager {

    public static void startTab(Context context, String url) {
        // A link that could not be decoded comes in as null and opens nothing.
        if (context == null || TextUtils.isEmpty(url)) return;
        // Uri.parse does no checking, so any non-empty string reaches the custom tab unchanged.
        new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
    }
}
