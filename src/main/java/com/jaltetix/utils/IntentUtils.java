package com.jaltetix.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents that leave the app: mail and the Play Store.
 */
public final class IntentUtils {

    private static final String MARKET_DETAILS = "market://details?id=";
    private static final String WEB_DETAILS = "https://play.google.com/store/apps/details?id=";

    private IntentUtils() {
    }

    /**
     * A mail to compose, addressed to recipient when one is given; only mail apps answer it.
     */
    public static Intent emailIntent(String recipient, String subject, String text) {
        // ACTION_SENDTO with a bare mailto: URI limits the answering apps to mail apps. The
        // recipient goes in EXTRA_EMAIL, not in the URI.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        if (recipient != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    /**
     * Opens an app's store page. Takes a full store URL or a bare package id; a package id opens
     * in the Play Store app, or on the web when that is not installed.
     */
    public static void launchInPlayStore(Context context, String urlOrPackage) {
        // Any scheme counts as a full URL, for example an https store link. It opens without the
        // fallback below, so a missing handler throws.
        if (urlOrPackage.contains("://")) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlOrPackage)));
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS + urlOrPackage)));
        } catch (ActivityNotFoundException e) {
            // The same page on the web. This start is not guarded, so it throws if no browser
            // answers either.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_DETAILS + urlOrPackage)));
        }
    }
}
