package com.jaltetix.manager.apiconnectionmanager.models;

import com.jaltetix.models.jcsip.explore.Category;

import java.util.List;

/**
 * Category types with their translated categories in "data".
 */
public class ResponseCategories {
    public String status;
    /**
     * Null, not empty, when absent from the answer.
     */
    public List<Category> data;
}
