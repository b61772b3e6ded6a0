// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase.messaging). No
// messaging server is reached: the registration token is made once per install and kept in the
// app's preferences.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging sInstance = new FirebaseMessaging();
    private static final String PREFS = "firebase_messaging_stand_in";
    private static final String KEY_TOKEN = "token";

    private String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return sInstance;
    }

    /**
     * Returns an already finished task; Firebase finishes it only after reaching its servers.
     */
    public synchronized Task<String> getToken() {
        if (token == null) {
            SharedPreferences prefs = currentApplication().getSharedPreferences(PREFS, 0);
            token = prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_TOKEN, token).apply();
            }
        }
        return Task.forResult(token);
    }

    /** The real library gets its context from its own start-up provider; this stand-in asks the framework. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to keep the messaging token in", e);
        }
    }
}
