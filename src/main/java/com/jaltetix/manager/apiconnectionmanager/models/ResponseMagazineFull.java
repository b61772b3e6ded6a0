package com.jaltetix.manager.apiconnectionmanager.models;

import com.jaltetix.models.jcsip.Magazine;

/**
 * One issue with its pages in "data".
 */
public class ResponseMagazineFull {
    public String status;
    /**
     * Null when absent; MyLibraryFragment checks it before mapping.
     */
    public Magazine data;
}
