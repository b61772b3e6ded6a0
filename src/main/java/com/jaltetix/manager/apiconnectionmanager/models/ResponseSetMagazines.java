package com.jaltetix.manager.apiconnectionmanager.models;

import com.jaltetix.models.jcsip.SetMagazine;

import java.util.List;

/**
 * One page of the issues of a set in "data".
 */
public class ResponseSetMagazines {
    public String status;
    /**
     * Null, not empty, when absent from the answer.
     */
    public List<SetMagazine> data;
}
