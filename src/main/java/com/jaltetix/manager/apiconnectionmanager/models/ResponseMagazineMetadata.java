package com.jaltetix.manager.apiconnectionmanager.models;

import com.jaltetix.models.jcsip.MagazineMetadata;

/**
 * The metadata of one issue in "data".
 */
public class ResponseMagazineMetadata {
    public String status;
    /**
     * Null when absent from the answer.
     */
    public MagazineMetadata data;
}
