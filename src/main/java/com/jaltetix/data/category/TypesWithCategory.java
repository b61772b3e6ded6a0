/*
 * Plain holder filled through setters; each field stays at its default, 0 or null, until set, so
 * getTopCategories returns null before setTopCategories runs.
 */
package com.jaltetix.data.category;

import java.util.List;

/**
 * One category type with its image patterns and top categories, as TypesWithCategoryMapper builds
 * it.
 */
public class TypesWithCategory {

    private int id;
    private String name;
    private CategoryImages categoryImages;
    private List<TopCategory> topCategories;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CategoryImages getCategoryImages() {
        return categoryImages;
    }

    public void setCategoryImages(CategoryImages categoryImages) {
        this.categoryImages = categoryImages;
    }

    public List<TopCategory> getTopCategories() {
        return topCategories;
    }

    /**
     * The list is stored as given, not copied, so later changes to it show here.
     */
    public void setTopCategories(List<TopCategory> topCategories) {
        this.topCategories = topCategories;
    }
}
