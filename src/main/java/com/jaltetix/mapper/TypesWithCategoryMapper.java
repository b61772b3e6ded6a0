/*
 * Converts explore Category models into TypesWithCategory, copying the id via Integer.valueOf, the
 * name, optional image URL patterns, and top categories wrapped as TopCategory.
 */
package com.jaltetix.mapper;

import com.jaltetix.data.category.CategoryImages;
import com.jaltetix.data.category.TopCategory;
import com.jaltetix.data.category.TypesWithCategory;
import com.jaltetix.models.jcsip.explore.Category;
import com.jaltetix.models.jcsip.explore.SubCategory;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TypesWithCategoryMapper {

    /**
     * A null or empty input gives an empty list.
     */
    public static List<TypesWithCategory> fromCategories(List<Category> categories) {
        List<TypesWithCategory> dataCategories = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(categories)) {
            for (Category category : categories) {
                dataCategories.add(fromCategories(category));
            }
        }

        return dataCategories;
    }

    public static TypesWithCategory fromCategories(Category category) {
        TypesWithCategory dataCategory = new TypesWithCategory();
        dataCategory.setId(Integer.valueOf(category.id));
        dataCategory.setName(category.name);
        // Images are set only when patterns exist; otherwise the field keeps its default.
        if (category.categoryImageUrlPatterns != null) {
            CategoryImages categoryImages = new CategoryImages();
            categoryImages.setTopCategory(category.categoryImageUrlPatterns.topCategory);
            categoryImages.setSubCategory(category.categoryImageUrlPatterns.subCategory);
            dataCategory.setCategoryImages(categoryImages);
        }
        
        // Null or empty top categories leave the field unset instead of setting an empty list.
        if (category.topCategories != null && CollectionUtils.isNotEmpty(category.topCategories)) {
            List<TopCategory> topCategories = new ArrayList<>();
            for (SubCategory jcsipCategory : category.topCategories) {
                topCategories.add(new TopCategory(jcsipCategory));
            }
            dataCategory.setTopCategories(topCategories);
        }

        return dataCategory;
    }
}
