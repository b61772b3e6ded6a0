/*
 * Gson model of one category: its id and name, a pair of image URL patterns, and its list of top
 * sub-categories, read from snake_case JSON keys.
 */
package com.jaltetix.models.jcsip.explore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Category Data model
 */
public class Category {

    public String id;
    public String  name;

    @SerializedName("category_img_url_patterns")
    public CategoryImageUrlPatterns categoryImageUrlPatterns;

    @SerializedName("top_categories")
    public List<SubCategory> topCategories;
}
