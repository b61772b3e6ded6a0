package com.jaltetix.datastorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.utils.JwtUtils;

import io.jsonwebtoken.lang.Strings;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Class that work with shared preferences.
 */
public class SharedPreferenceUtils {

    private static final String SHARED_PREF = "SHARED_PREF";
    private static final String SHARED_PREF_MAGAZINE_MOBILE_FULL = "SHARED_PREF_MAGAZINE_MOBILE_FULL";
    private static final String SHARED_PREF_MAGAZINE_DOWNLOAD_PERCENT = "SHARED_PREF_MAGAZINE_DOWNLOAD_PERCENT";
    private static final String KEY_PAID_STATUS = "paid_status";
    private static final String KEY_GUEST_USER_ACCOUNT_ID = "guest_account_id";
    private static final String KEY_GUEST_USER_ACCOUNT_ID_JWT = "guest_account_id_jwt";
    private static final String KEY_GUEST_EXIST = "guest_user_exists";
    private static final String KEY_IS_FIRST_LAUNCH = "is_first_launch";
    private static final String KEY_ACCESSED_MAGAZINES_ID = "accessedMagID";
    private static final String KEY_NOTIFICATION_TOKEN = "getNotificationToken";
    private static final String KEY_NOTIFICATION_SETTING_NEW_ISSUE = "new_issue";
    private static final String KEY_NOTIFICATION_SETTING_SUBSCRIPTION_EXPIRE = "subscription_expire";
    private static final String KEY_NOTIFICATION_SETTING_UPDATE = "update";
    private static final int NOTIFICATION_SETTINGS_SIZE = 3;

    /**
     * Gets the main shared preferences of the application.
     */
    public static SharedPreferences getPreferences(Context activity) {
        return activity.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
    }

    /**
     * Gets the shared preferences that magazines without full version have been downloaded to mobile.
     */
    public static SharedPreferences getPreferencesForMagazineMobileFull(Context activity) {
        return activity.getSharedPreferences(SHARED_PREF_MAGAZINE_MOBILE_FULL, Context.MODE_PRIVATE);
    }

    /**
     * Gets the shared preferences for storing download percent data of content items of magazine.
     */
    public static SharedPreferences getPreferencesForMagazineDownloadPercent(Context activity) {
        return activity.getSharedPreferences(SHARED_PREF_MAGAZINE_DOWNLOAD_PERCENT, Context.MODE_PRIVATE);
    }

    /**
     * Store encoded Base64 String in shared preferences.
     */
    public static void encodeAndStoreStringInPreference(String key, String value) {
        // Base64.DEFAULT inserts line breaks into long output, and decoding with the same flag
        // accepts them.
        final String encodedValue = Base64.encodeToString(value.getBytes(Strings.UTF_8), Base64.DEFAULT);
        storeStringInPreference(key, encodedValue);
    }

    /**
     * Load decoded Base64 String from shared preferences.
     */
    public static String loadAndDecodeStringFromPreference(String key) {
        final String encodedValue = loadStringFromPreference(key);
        // An empty or missing key decodes to an empty string, because the load falls back to "".
        return new String(Base64.decode(encodedValue, Base64.DEFAULT), Strings.UTF_8);
    }

    /**
     * Store String in shared preferences.
     */
    public static void storeStringInPreference(String key, String value) {
        final SharedPreferences.Editor preferenceEditor = getPreferences(JaltetixApplication.getContext()).edit();
        preferenceEditor.putString(key, value);
        preferenceEditor.apply();
    }

    /**
     * Load String from shared preferences.
     */
    public static String loadStringFromPreference(String key) {
        return getPreferences(JaltetixApplication.getContext()).getString(key, "");
    }

    /**
     * Store int in shared preferences.
     */
    public static void storeIntInPreference(String key, int value) {
        final SharedPreferences.Editor preferenceEditor = getPreferences(JaltetixApplication.getContext()).edit();
        preferenceEditor.putInt(key, value);
        preferenceEditor.apply();
    }

    /**
     * Load int from shared preferences.
     */
    public static int loadIntFromPreference(String key) {
        return getPreferences(JaltetixApplication.getContext()).getInt(key, 0);
    }

    /**
     * Store Object in shared preferences.
     */
    public static void storeObjectInPreference(String key, Object object) {
        final SharedPreferences.Editor preferenceEditor = getPreferences(JaltetixApplication.getContext()).edit();
        final String json = new Gson().toJson(object);
        preferenceEditor.putString(key, json);
        preferenceEditor.apply();
    }

    /**
     * Load Object from shared preferences.
     */
    public static <T> T loadObjectFromPreference(String key, Class<T> klass) {
        final String json = getPreferences(JaltetixApplication.getContext()).getString(key, "");
        final ObjectMapper objectMapper = new ObjectMapper();
        T object = null;
        try {
            // A missing key yields "", which Jackson cannot parse, so an absent value also returns
            // null. The object is written with Gson and read with Jackson, so both must map the
            // class's fields the same way.
            object = objectMapper.readValue(json, klass);
        } catch (IOException e) {
            // Unparsable value: null is returned.
        }
        return object;
    }

    /**
     * Store long in shared preferences.
     */
    public static void storeLongInPreference(String key, long value) {
        final SharedPreferences.Editor preferenceEditor = getPreferences(JaltetixApplication.getContext()).edit();
        preferenceEditor.putLong(key, value);
        preferenceEditor.apply();
    }

    /**
     * Load long from shared preferences.
     */
    public static long loadLongFromPreference(String key) {
        return getPreferences(JaltetixApplication.getContext()).getLong(key, 0);
    }

    /**
     * Load long from shared preferences with default long value.
     */
    public static long loadLongFromPreference(String key, Long def) {
        return getPreferences(JaltetixApplication.getContext()).getLong(key, def);
    }

    /**
     * Store boolean in shared preferences.
     */
    public static void storeBooleanInPreference(String key, boolean value) {
        final SharedPreferences.Editor preferenceEditor = getPreferences(JaltetixApplication.getContext()).edit();
        preferenceEditor.putBoolean(key, value);
        preferenceEditor.apply();
    }

    /**
     * Load boolean from shared preferences.
     */
    public static boolean loadBooleanFromPreference(String key) {
        return loadBooleanFromPreference(key, false);
    }

    /**
     * Load boolean from shared preferences with given default value.
     */
    public static boolean loadBooleanFromPreference(String key, boolean defValue) {
        return getPreferences(JaltetixApplication.getContext()).getBoolean(key, defValue);
    }

    /**
     * Method that store list of cookies in shared preferences
     *
     * @param key     Param that contain cookies.
     * @param cookies List of cookies.
     */
    public static void storeCookies(String key, Set<String> cookies) {
        // The stored set is merged with the new cookies, never replaced, so a cookie is only
        // removed by clearing the key.
        Set<String> currentCookies = loadStringSet(key);
        currentCookies.addAll(cookies);
        storeStringSet(key, currentCookies);
    }

    public static void storeStringSet(String key, Set<String> currentCookies) {
        // The set replaces the stored one, so a caller that removed an entry from its loaded copy
        // shrinks the stored set.
        final SharedPreferences.Editor editor = getPreferences(JaltetixApplication.getContext()).edit();
        editor.putStringSet(key, currentCookies);
        editor.apply();
    }

    public static HashSet<String> loadStringSet(String key) {
        // The returned set is a copy of the one held by preferences, so callers may modify it in
        // place before it is put back.
        return new HashSet<>(getPreferences(JaltetixApplication.getContext()).getStringSet(key, new HashSet<>()));
    }

    /**
     * Check user is logged in or has guest user.
     */
    public static boolean isExitsUser() {
        // Same result as hasActiveUser().
        return isUserLoggedIn() || isExistsGuestUser();
    }

    /**
     * Check user is logged in or has guest user.
     */
    public static boolean hasActiveUser() {
        return isUserLoggedIn() || isExistsGuestUser();
    }

    /**
     * Check user is logged in account.
     */
    public static boolean isUserLoggedIn() {
        // Login state lives under a literal key, not one of the constants above.
        return loadBooleanFromPreference("LOGIN_STATE");
    }

    /**
     * Set account status change.
     */
    public static void setAccountStatusChange(boolean changed) {
        storeBooleanInPreference("ACCOUNT_STATUS", changed);
    }

    /**
     * Clear data from shared preferences.
     */
    public static void clearPreferences() {
        final SharedPreferences.Editor preferenceEditor = getPreferences(JaltetixApplication.getContext()).edit();
        preferenceEditor.clear();
        preferenceEditor.apply();
    }

    /**
     * put user account id in shared preference
     */
    public static void putGuestUserData(String accountId, boolean workSynchronously) {
        SharedPreferences.Editor editor = getPreferences(JaltetixApplication.getContext()).edit()
                .putString(KEY_GUEST_USER_ACCOUNT_ID, accountId)
                .putString(KEY_GUEST_USER_ACCOUNT_ID_JWT, JwtUtils.wrap(accountId));
        // commit() blocks until the write finishes and returns its result, which is needed when
        // the id must be stored before the next step. apply() writes in the background.
        if (workSynchronously) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static void clearGuestUserData() {
        getPreferences(JaltetixApplication.getContext()).edit()
                .remove(KEY_GUEST_USER_ACCOUNT_ID)
                .remove(KEY_GUEST_USER_ACCOUNT_ID_JWT)
                .remove(KEY_GUEST_EXIST)
                .apply();
    }

    public static boolean isExistsGuestUserData() {
        SharedPreferences sharedPreferences = getPreferences(JaltetixApplication.getContext());
        boolean hasAccountIdKey = sharedPreferences.contains(KEY_GUEST_USER_ACCOUNT_ID);
        boolean hasAccountIdJwtKey = sharedPreferences.contains(KEY_GUEST_USER_ACCOUNT_ID_JWT);
        // Both keys must exist and be non-empty. An id with no JWT counts as no guest data.
        if (hasAccountIdKey && hasAccountIdJwtKey) {
            String accountId = sharedPreferences.getString(KEY_GUEST_USER_ACCOUNT_ID, null);
            String accountIdJwt = sharedPreferences.getString(KEY_GUEST_USER_ACCOUNT_ID_JWT, null);
            return !(TextUtils.isEmpty(accountId) || TextUtils.isEmpty(accountIdJwt));
        }
        return false;
    }

    /**
     * Check user is paid member
     */
    public static boolean getPaidStatus() {
        return getPreferences(JaltetixApplication.getContext()).getBoolean(KEY_PAID_STATUS, false);
    }

    /**
     * set user is paid member
     */
    public static void setPaidStatus() {
        getPreferences(JaltetixApplication.getContext()).edit()
                .putBoolean(KEY_PAID_STATUS, true).apply();
    }

    /**
     * Check guest user exists
     *
     * @return true if user exist
     */
    public static boolean isExistsGuestUser() {
        return getPreferences(JaltetixApplication.getContext()).getBoolean(KEY_GUEST_EXIST, false);
    }

    /**
     * Add existing of guest account instance for user
     */
    public static void putExistsGuestUser(boolean accountExist) {
        getPreferences(JaltetixApplication.getContext()).edit().putBoolean(KEY_GUEST_EXIST, accountExist).apply();
    }

    /**
     * Get Account id wrapped in JWT token
     *
     * @return JWT token
     */
    public static String getAccountIdJWT() {
        return getPreferences(JaltetixApplication.getContext()).getString(KEY_GUEST_USER_ACCOUNT_ID_JWT, "");
    }

    /**
     * Get guest user account id
     */
    public static String getGuestUserAccountID() {
        return getPreferences(JaltetixApplication.getContext()).getString(KEY_GUEST_USER_ACCOUNT_ID, null);
    }

    /**
     * Check app runs first time (without instances in user's phone)
     */
    public static boolean isFirstTimeLaunchedAndSetFalse() {
        SharedPreferences prefs = getPreferences(JaltetixApplication.getContext());
        // Reading the value and resetting it in one call means only the first call after install
        // or clear returns true.
        boolean value = prefs.getBoolean(KEY_IS_FIRST_LAUNCH, true);
        prefs.edit().putBoolean(KEY_IS_FIRST_LAUNCH, false).apply();
        return value;
    }

    public static void putIsFirstTimeLaunched(boolean isFirstLaunch) {
        getPreferences(JaltetixApplication.getContext()).edit().putBoolean(KEY_IS_FIRST_LAUNCH, isFirstLaunch).apply();
    }

    /**
     * Clear all except guest user account id and tokens
     */
    public static void clearAllExceptGlobalData() {
        SharedPreferences sharedPreferences = getPreferences(JaltetixApplication.getContext());
        sharedPreferences.edit()
                .putString(KEY_GUEST_USER_ACCOUNT_ID, sharedPreferences.getString(KEY_GUEST_USER_ACCOUNT_ID, null))
                .putString(KEY_GUEST_USER_ACCOUNT_ID_JWT, sharedPreferences.getString(KEY_GUEST_USER_ACCOUNT_ID_JWT, null))
                .putString("PREF_JWT_TOKEN", null)
                .putString("PREF_REFRESH_TOKEN", null)
                .putBoolean(KEY_IS_FIRST_LAUNCH, sharedPreferences.getBoolean(KEY_IS_FIRST_LAUNCH, true))
                .putLong("UPDATE_DISPLAY_TIME", sharedPreferences.getLong("UPDATE_DISPLAY_TIME", 0))
                .clear()
                .apply();
    }

    /**
     * Save information that protected magazine was accessed by user
     */
    public static void putProtectedMagazineAccessStatus(String mID) {
        if (mID == null) {
            return;
        }
        HashSet<String> magazineIDs = loadStringSet(KEY_ACCESSED_MAGAZINES_ID);
        // This check guards against a null result, although the load passes an empty default.
        if (magazineIDs == null) {
            magazineIDs = new HashSet<>();
        }
        // A preference write happens only for an id not already stored.
        if (!magazineIDs.contains(mID)) {
            magazineIDs.add(mID);
            getPreferences(JaltetixApplication.getContext())
                    .edit()
                    .putStringSet(KEY_ACCESSED_MAGAZINES_ID, magazineIDs)
                    .apply();
        }
    }

    /**
     * Verify was user interact with password protected magazine or not
     */
    public static boolean wasMagazineAccessed(String mID) {
        HashSet<String> magazineIDs = loadStringSet(KEY_ACCESSED_MAGAZINES_ID);
        return magazineIDs != null && magazineIDs.contains(mID);
    }

    /**
     * Store notification data in shared preferences.
     */
    public static void putNotificationToken(String token) {
        String previousToken = getNotificationToken();
        // An empty or null token is ignored, so a stored token can never be cleared through this
        // method.
        boolean tokenChanged = !TextUtils.isEmpty(token) && !token.equals(previousToken);
        if (tokenChanged) {
            getPreferences(JaltetixApplication.getContext())
                    .edit()
                    .putString(KEY_NOTIFICATION_TOKEN, token)
                    .apply();
        }
    }

    /**
     * Returns user notification token
     */
    public static String getNotificationToken() {
        return loadStringFromPreference(KEY_NOTIFICATION_TOKEN);
    }

    /**
     * values must hold at least 3 entries, in the order new issue, subscription expire, update. A
     * shorter array throws.
     */
    public static void putNotificationsSettingsParams(boolean[] values) {
        getPreferences(JaltetixApplication.getContext())
                .edit()
                .putBoolean(KEY_NOTIFICATION_SETTING_NEW_ISSUE, values[0])
                .putBoolean(KEY_NOTIFICATION_SETTING_SUBSCRIPTION_EXPIRE, values[1])
                .putBoolean(KEY_NOTIFICATION_SETTING_UPDATE, values[2])
                .apply();
    }

    public static boolean[] getNotificationSettingsParams() {
        boolean[] settings = new boolean[NOTIFICATION_SETTINGS_SIZE];
        // Each setting defaults to true until the user first saves the settings.
        settings[0] = loadBooleanFromPreference(KEY_NOTIFICATION_SETTING_NEW_ISSUE, true);
        settings[1] = loadBooleanFromPreference(KEY_NOTIFICATION_SETTING_SUBSCRIPTION_EXPIRE, true);
        settings[2] = loadBooleanFromPreference(KEY_NOTIFICATION_SETTING_UPDATE, true);
        return settings;
    }

    /**
     * Stores information about magazines without fullVersion in shared preference.
     */
    public static void storeMagazinesOnThisDevice(String magazineId, String timestamp) {
        getPreferencesForMagazineMobileFull(JaltetixApplication.getContext()).edit().putString(magazineId, timestamp)
                .apply();
    }

    /**
     * Loads full version status per magazine from shared preferences
     */
    public static String loadMagazinesOnThisDevice(String magazineId) {
        return getPreferencesForMagazineMobileFull(JaltetixApplication.getContext()).getString(magazineId, "");
    }

    /**
     * Stores information about all content items download percent of magazine without fullVersion in shared preference.
     */
    public static void storeMagazinesDownloadPercentData(String magazineId, String data) {
        getPreferencesForMagazineDownloadPercent(JaltetixApplication.getContext()).edit().putString(magazineId, data)
                .apply();
    }

    /**
     * Loads full content items download percent data for magazine from shared preferences
     */
    public static String loadMagazinesDownloadPercentData(String magazineId) {
        return getPreferencesForMagazineDownloadPercent(JaltetixApplication.getContext()).getString(magazineId, "");
    }
}
