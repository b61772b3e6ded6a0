/*
 * Hotspot element whose extra data is a file location. The field is private, so callers use the
 * accessors, while Gson binds url_struct by reflection.
 */
package com.jaltetix.models.jcsip.activedata;

import com.google.gson.annotations.SerializedName;

public class JcsipHotspotActiveData extends JcsipActiveDataUnit {
    @SerializedName("url_struct")
    private JcsipUrlStruct urlStruct;

    public JcsipUrlStruct getUrlStruct() {
        return urlStruct;
    }

    public void setUrlStruct(final JcsipUrlStruct urlStruct) {
        this.urlStruct = urlStruct;
    }
}
