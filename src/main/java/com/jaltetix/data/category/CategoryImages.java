package com.jaltetix.data.category;

/**
 * Image URL patterns of the top categories and of their categories.
 */
public class CategoryImages {

    private String topCategory;
    private String subCategory;

    /**
     * Null until set; a new CategoryImages holds no pattern.
     */
    public String getTopCategory() {
        return topCategory;
    }

    public void setTopCategory(String topCategory) {
        this.topCategory = topCategory;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }
}
