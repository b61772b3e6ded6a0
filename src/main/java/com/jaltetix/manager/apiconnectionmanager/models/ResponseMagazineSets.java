package com.jaltetix.manager.apiconnectionmanager.models;

import com.jaltetix.models.jcsip.MagazineSet;

import java.util.List;

/**
 * The sets (magazines) of the app in "data".
 */
public class ResponseMagazineSets {
    public String status;
    /**
     * Null, not empty, when absent from the answer.
     */
    public List<MagazineSet> data;
}
