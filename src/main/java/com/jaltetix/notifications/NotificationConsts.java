/*
 * Keys and codes for push notifications: keys read from an incoming message's data map, numeric
 * type codes, and setting names that serve both as incoming type strings and as server request
 * keys.
 */
package com.jaltetix.notifications;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class NotificationConsts {

    public static final String ISSUE_ID = "issueID";

    public static final int TYPE_NEW_ISSUE = 0;

    public static final int TYPE_SUBSCRIPTION_EXPIRE = 1;

    public static final int TYPE_UPDATE = 2;

    public static final String NOTIFICATION_TYPE = "notificationType";

    public static final String COVER = "cover";

    /**
     * Source retention drops this marker annotation at compile time, so it exists only in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NotificationTypes {
    }

    /**
     * These setting names are package-private; NotificationManager maps them to the TYPE_ codes,
     * and NotificationSettingsManager uses them as request keys.
     */
    static final String NEW_ISSUE_SETTING = "NEW_ISSUE";

    static final String APP_UPDATE_SETTING = "APP_UPDATE";

    static final String SUBSCRIPTION_EXPIRE_SETTING = "SUBSCRIPTION_EXPIRE";
}
