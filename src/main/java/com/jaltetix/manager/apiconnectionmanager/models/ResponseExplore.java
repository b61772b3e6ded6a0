package com.jaltetix.manager.apiconnectionmanager.models;

import com.jaltetix.models.jcsip.explore.ExploreData;

import java.util.List;

/**
 * Explore tabs: "status" and "data", one entry of magazines per tab.
 */
public class ResponseExplore {
    public String status;
    /**
     * Null, not empty, when absent from the answer.
     */
    public List<ExploreData> data;
}
