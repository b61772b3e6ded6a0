/*
 * One gallery entry: title, description and file location bound from url_struct.
 */
package com.jaltetix.models.jcsip.activedata;

import com.google.gson.annotations.SerializedName;

public class JcsipGalleryImage {
    public String title;
    public String description;
    @SerializedName("url_struct")
    public JcsipUrlStruct urlStruct;
}
