package com.jaltetix.manager.apiconnectionmanager.models;

/**
 * The number of issues of a set in "data".
 */
public class ResponseSetMagazineCount {
    public String status;
    /**
     * 0 when absent, as an int cannot be null, so no count and a zero count look the same.
     */
    public int data;
}
