/*
 * Gson model of a magazine set: id, title, description, a cover, and a second cover from
 * small_cover.
 */
package com.jaltetix.models.jcsip;

import com.google.gson.annotations.SerializedName;

public class MagazineSet {
    public String id;
    public String title;
    public String description;
    public String cover;
    @SerializedName("small_cover")
    public String smallCover;
}
