package com.jaltetix.manager.apiconnectionmanager.models;

import com.jaltetix.models.jcsip.Magazine;

import java.util.List;

/**
 * The featured issues in "data".
 */
public class ResponseFeaturedMagazines {
    public String status;
    /**
     * Null, not empty, when absent from the answer.
     */
    public List<Magazine> data;
}
