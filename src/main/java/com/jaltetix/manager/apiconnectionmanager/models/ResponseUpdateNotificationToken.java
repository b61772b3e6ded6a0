package com.jaltetix.manager.apiconnectionmanager.models;

/**
 * Answer to the device token upload; callers only check the status code.
 */
public class ResponseUpdateNotificationToken {
    public String status;
    /**
     * Untyped: Gson reads whatever arrives as maps, lists, strings or doubles.
     */
    public Object data;
}
