/*
 * Maps category JSON into TypesWithCategory objects and checks id conversion, image patterns,
 * nested top and sub categories, and which absent parts become empty or null. A TopCategory is
 * then put in a Bundle, the Bundle goes through a Parcel and back, and its sub categories must
 * come through.
 */
package com.jaltetix.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltetix.data.category.TopCategory;
import com.jaltetix.data.category.TypesWithCategory;
import com.jaltetix.models.jcsip.explore.Category;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The newsstand's category grid, built from the data of GET magazine/typesWithTransCategories, and
 * the top category a category screen is opened with. Only Bundle and Parcel are needed, not the
 * app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TypesWithCategoryMapperTest {

    /**
     * The image patterns keep their %key% and %top% placeholders, because the mapper copies them
     * without expanding them.
     */
    private static final String CATEGORIES_JSON = ("["
            + "{'id':'1','name':'Topics','category_img_url_patterns':{'top_category':'https://img.test/%key%.jpg','sub_category':'https://img.test/%top%/%key%.jpg'},"
            + "'top_categories':[{'id':'10','name':'Sport','key':'sport','categories':[{'id':'11','name':'Golf','key':'golf'},{'id':'12','name':'Tennis','key':'tennis'}]},"
            + "{'id':'20','name':'News','key':'news'}]},"
            + "{'id':'2','name':'Languages'}]").replace('\'', '"');

    @Test
    public void categoriesMapFromServerShapeAndTopCategoryTravelsInBundle() {
        List<Category> categories = new Gson().fromJson(CATEGORIES_JSON, new TypeToken<List<Category>>() {
        }.getType());

        List<TypesWithCategory> types = TypesWithCategoryMapper.fromCategories(categories);

        assertEquals(2, types.size());
        TypesWithCategory topics = types.get(0);
        // Type ids become ints ("1" becomes 1), while top category and category ids stay strings,
        // such as "12".
        assertEquals(1, topics.getId());
        assertEquals("https://img.test/%key%.jpg", topics.getCategoryImages().getTopCategory());
        assertEquals("https://img.test/%top%/%key%.jpg", topics.getCategoryImages().getSubCategory());
        TopCategory sport = topics.getTopCategories().get(0);
        assertEquals("Sport", sport.getName());
        assertEquals("sport", sport.getKey());
        assertEquals("12", sport.getCategories().get(1).getId());
        assertEquals("Tennis", sport.getCategories().get(1).getName());
        assertEquals("tennis", sport.getCategories().get(1).getKey());
        // A top category without categories has an empty list, as the grid counts it.
        assertTrue(topics.getTopCategories().get(1).getCategories().isEmpty());
        // Absent image patterns and top categories stay unset.
        assertNull(types.get(1).getCategoryImages());
        assertNull(types.get(1).getTopCategories());

        Bundle bundle = new Bundle();
        bundle.putParcelable("TOP_CATEGORY", sport);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // The position is reset so that createFromParcel reads from the start.
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        // A Bundle read from a Parcel unpacks its values lazily, on first access, with its class
        // loader. Setting the app's loader before getParcelable lets it find TopCategory.
        read.setClassLoader(TopCategory.class.getClassLoader());
        TopCategory restored = read.getParcelable("TOP_CATEGORY");
        parcel.recycle();

        assertEquals("10", restored.getId());
        assertEquals("sport", restored.getKey());
        // Both sub categories survive, so TopCategory writes its list into the parcel as well.
        assertEquals(2, restored.getCategories().size());
        assertEquals("golf", restored.getCategories().get(0).getKey());
    }
}
