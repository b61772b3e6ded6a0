/*
 * Copies id, name and key from a SubCategory so they can travel in a Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order: id, then name, then key.
 */
package com.jaltetix.data.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaltetix.models.jcsip.explore.SubCategory;

/**
 * A category inside a top category; parcelled as part of its TopCategory.
 */
public class Category implements Parcelable {

    private String id;
    private String name;
    private String key;

    /**
     * Only the three strings are copied; any nested categories of the SubCategory are not kept
     * here.
     */
    public Category(SubCategory subCategory) {
        id = subCategory.id;
        name = subCategory.name;
        key = subCategory.key;
    }

    /**
     * Reads in the order writeToParcel writes; changing one side alone shifts every later field.
     */
    protected Category(Parcel in) {
        id = in.readString();
        name = in.readString();
        key = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
