package com.jaltetix.manager.apiconnectionmanager.models;

/**
 * An access token in "data".
 */
public class ResponseAccessToken {
    public String status;
    /**
     * The token string itself; null when absent.
     */
    public String data;
}
