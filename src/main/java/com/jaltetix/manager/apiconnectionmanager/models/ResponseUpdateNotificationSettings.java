package com.jaltetix.manager.apiconnectionmanager.models;

/**
 * Answer to the notification settings upload; callers only check the status code.
 */
public class ResponseUpdateNotificationSettings {
    public String status;
    /**
     * Untyped: Gson reads whatever arrives as maps, lists, strings or doubles.
     */
    public Object data;
}
