/*
 * Gallery element: the base fields plus a url location, display mode, slide interval as text,
 * animation flag as an int, a pic string and its image list.
 */
package com.jaltetix.models.jcsip.activedata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JcsipGalleryActiveData extends JcsipActiveDataUnit {
    public JcsipUrlStruct url;
    public String mode;
    @SerializedName("slide_interval")
    public String slideInterval;
    @SerializedName("animation_enabled")
    public int animationEnabled;
    public String pic;
    public List<JcsipGalleryImage> images;
}
