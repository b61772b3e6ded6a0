/*
 * Sends push-notification data to the server: it registers the Firebase registration token and
 * uploads the three notification toggles together with the token. The singleton caches the token
 * from its first Firebase lookup, so later settings uploads skip that lookup. The token or
 * settings array is written to shared preferences only after a successful server response; failed
 * calls are ignored and change nothing locally.
 */
package com.jaltetix.notifications;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseUpdateNotificationSettings;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseUpdateNotificationToken;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This object does all job with saving Notification Settings configuration to server and registration of new
 * devices to PUSH notification service.
 */
public final class NotificationSettingsManager {

    /**
     * Set only by retrieveCurrentRegistrationToken and null until Firebase returns a token; the
     * static sendRegistrationToServer never updates it.
     */
    private String mToken;

    private static NotificationSettingsManager INSTANCE = new NotificationSettingsManager();

    private NotificationSettingsManager() {
    }

    public static NotificationSettingsManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null token does nothing. The token is sent as a text/plain body and is saved locally only
     * on a 2xx response, so a failed send keeps whatever token was stored before.
     */
    public static void sendRegistrationToServer(final String token) {
        if (token != null) {
            LogUtils.i("Send registration token to the server!");
            RequestBody notificationToken = RequestBody.create(MediaType.parse("text/plain"), token);
            JCSIPApi.getJcsipEndpoints().pushDeviceToken(notificationToken).enqueue(new Callback<ResponseUpdateNotificationToken>() {
                @Override
                public void onResponse(Call<ResponseUpdateNotificationToken> call,
                                       Response<ResponseUpdateNotificationToken> response) {
                    if (response.isSuccessful()) {
                        LogUtils.i("Notification token registration succeed!");
                        SharedPreferenceUtils.putNotificationToken(token);
                    }
                }

                @Override
                public void onFailure(Call<ResponseUpdateNotificationToken> call, Throwable t) {
                }
            });
        }
    }

    public void sendNotificationSettings(final boolean[] settings) {
        // Without a cached token the upload waits for Firebase; if that lookup fails, no listener
        // runs and nothing is sent.
        if (mToken == null) {
            retrieveCurrentRegistrationToken(token -> saveNotificationSettings(settings, token));
        } else {
            saveNotificationSettings(settings, mToken);
        }

    }

    private void retrieveCurrentRegistrationToken(Function function) {
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> {
                    mToken = token;
                    function.apply(token);
                });
    }

    private void saveNotificationSettings(final boolean[] settings,
                                          String token) {
        Map<String, Object> params = new HashMap<>();

        RequestBody notificationToken = RequestBody.create(MediaType.parse("text/plain"), token);
        // The array needs at least three entries in this order: 0 new issue, 1 subscription
        // expiry, 2 app update. For example, {true, false, true} sends NEW_ISSUE true,
        // SUBSCRIPTION_EXPIRE false and APP_UPDATE true.
        params.put(NotificationConsts.APP_UPDATE_SETTING, settings[2]);
        params.put(NotificationConsts.SUBSCRIPTION_EXPIRE_SETTING, settings[1]);
        params.put(NotificationConsts.NEW_ISSUE_SETTING, settings[0]);


        JCSIPApi.getJcsipEndpoints().updateNotificationSettings(params, notificationToken).enqueue(new Callback<ResponseUpdateNotificationSettings>() {
            @Override
            public void onResponse(Call<ResponseUpdateNotificationSettings> call,
                                   Response<ResponseUpdateNotificationSettings> response) {
                if (response.isSuccessful()) {
                    // Local settings change only once the server has accepted them.
                    SharedPreferenceUtils.putNotificationsSettingsParams(settings);
                }
            }

            @Override
            public void onFailure(Call<ResponseUpdateNotificationSettings> call, Throwable t) {
            }
        });
    }

    /**
     * Always asks Firebase for the token instead of using mToken, then registers it; the lookup
     * also refreshes mToken.
     */
    public void sendToken() {
        retrieveCurrentRegistrationToken(NotificationSettingsManager::sendRegistrationToServer);
    }
}
