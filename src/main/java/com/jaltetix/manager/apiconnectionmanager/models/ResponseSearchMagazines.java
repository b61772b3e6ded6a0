package com.jaltetix.manager.apiconnectionmanager.models;

import com.jaltetix.models.jcsip.Magazine;

import java.util.List;

/**
 * The issues found for a keyword in "data".
 */
public class ResponseSearchMagazines {
    private String status;
    private List<Magazine> data;

    /**
     * Null, not empty, when absent from the answer.
     */
    public List<Magazine> getData() {
        return data;
    }
}
