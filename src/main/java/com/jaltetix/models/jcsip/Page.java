/*
 * One page record with its number, size as strings, image types under l1_type and l2_type, and
 * l2_width. Its active data is private behind accessors. Because it has no annotation, Gson binds
 * it by the field name activeData.
 */
package com.jaltetix.models.jcsip;

import com.google.gson.annotations.SerializedName;
import com.jaltetix.models.jcsip.activedata.JcsipActiveData;

public class Page {
    public String number;
    public String width;
    public String height;
    /**
     * "l1_type":"jpeg"
     */
    @SerializedName("l1_type")
    public String l1Type;
    /**
     * "l2_type":"jpeg"
     */
    @SerializedName("l2_type")
    public String l2Type;
    @SerializedName("modify_timestamp")
    public long modifyTimestamp;
    @SerializedName("l2_width")
    public int l2Width;
    private JcsipActiveData activeData;

    public JcsipActiveData getActiveData() {
        return activeData;
    }

    public void setActiveData(final JcsipActiveData activeData) {
        this.activeData = activeData;
    }
}
