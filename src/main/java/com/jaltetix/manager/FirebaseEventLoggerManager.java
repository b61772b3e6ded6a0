/*
 * Static helpers that send app diagnostics to Firebase: logToFirebase records an analytics event
 * tagged with the stored user, and logToFirebaseCrashlytics sets a Crashlytics custom key. Neither
 * keeps state; each call looks up the Firebase instance anew.
 */
package com.jaltetix.manager;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.datastorage.SharedPreferenceUtils;

public class FirebaseEventLoggerManager {

    /**
     * Logs different user actions.
     *
     * @param method  name of the action
     * @param content details of the action
     */
    public static void logToFirebase(String method, String content) {
        FirebaseAnalytics fbAnalytics =
                FirebaseAnalytics.getInstance(JaltetixApplication.getContext());

        Bundle bundle = new Bundle();
        // The item id joins two stored preference strings with "_", the login provider and then
        // the user email, so each event carries that pair; every event uses the SELECT_CONTENT
        // type.
        String itemId = SharedPreferenceUtils.loadStringFromPreference("LOGIN_PROVIDE")
                + "_" + SharedPreferenceUtils.loadStringFromPreference("USER_EMAIL");
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        bundle.putString("method", method);
        bundle.putString("content", content);
        fbAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public static void logToFirebaseCrashlytics(String key, String value) {
        // Custom keys are attached to later Crashlytics reports; setting the same key again
        // replaces its value.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
