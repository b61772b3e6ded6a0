/*
 * Gson model holding two image URL pattern strings, one used for sub-categories and one for top
 * categories.
 */
package com.jaltetix.models.jcsip.explore;

import com.google.gson.annotations.SerializedName;

/**
 * Image URLs for categories
 */
public class CategoryImageUrlPatterns {
    @SerializedName("sub_category")
    public String subCategory;
    @SerializedName("top_category")
    public String topCategory;
}
