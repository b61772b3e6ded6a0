package com.jaltetix.manager.apiconnectionmanager.models;

import com.jaltetix.models.jcsip.MagazineMetadata;

import java.util.List;

/**
 * The issues of the user's library (or the restorable ones) in "data".
 */
public class ResponseUserLibrary {
    public String status;
    /**
     * Null when absent; MyLibraryFragment then shows an empty list.
     */
    public List<MagazineMetadata> data;
}
