/*
 * Category node with id, name and key, whose child list holds the same type, so entries can nest
 * into a tree.
 */
package com.jaltetix.models.jcsip.explore;

import java.util.List;

/**
 * SubCategory Data model
 */
public class SubCategory {

    public String id;
    public String name;
    public String key;
    public List<SubCategory> categories;

}
