/*
 * Builds a top category from a SubCategory, turning each of its nested SubCategory entries into a
 * Category, and parcels the whole tree. writeToParcel writes id, name, key and then the typed
 * list, and the Parcel constructor reads them back in that order.
 */
package com.jaltetix.data.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaltetix.models.jcsip.explore.SubCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * A top category with its categories; put in a Bundle when a category screen opens.
 */
public class TopCategory implements Parcelable {

    private String id;
    private String name;
    private String key;
    /**
     * Never null: a top category without categories has an empty list.
     */
    private List<Category> categories = new ArrayList<>();

    public TopCategory(SubCategory subCategory) {
        id = subCategory.id;
        name = subCategory.name;
        key = subCategory.key;
        // Nested entries keep their source order, and each becomes a Category that holds only its
        // id, name and key.
        if (subCategory.categories != null) {
            for (SubCategory category : subCategory.categories) {
                categories.add(new Category(category));
            }
        }
    }

    protected TopCategory(Parcel in) {
        id = in.readString();
        name = in.readString();
        key = in.readString();
        // readTypedList fills the list the field initializer has already created before this
        // constructor body runs; Category.CREATOR rebuilds each entry.
        in.readTypedList(categories, Category.CREATOR);
    }

    public static final Creator<TopCategory> CREATOR = new Creator<TopCategory>() {
        @Override
        public TopCategory createFromParcel(Parcel in) {
            return new TopCategory(in);
        }

        @Override
        public TopCategory[] newArray(int size) {
            return new TopCategory[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it show in this object.
     */
    public List<Category> getCategories() {
        return categories;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(key);
        dest.writeTypedList(categories);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
