/*
 * Video element: file location from url_struct plus the autoplay and show_skin flags, which are
 * false when absent.
 */
package com.jaltetix.models.jcsip.activedata;

import com.google.gson.annotations.SerializedName;

public class JcsipVideoActiveData extends JcsipActiveDataUnit {
    @SerializedName("url_struct")
    public JcsipUrlStruct urlStruct;
    @SerializedName("autoplay")
    public boolean autoPlay;
    @SerializedName("show_skin")
    public boolean showSkin;
}
