/*
 * Subscribe form element: the base fields plus a plugin id and a plugin data string.
 */
package com.jaltetix.models.jcsip.activedata;

import com.google.gson.annotations.SerializedName;

public class JcsipSubscribeActiveData extends JcsipActiveDataUnit {
    @SerializedName("p_id")
    public int pID;
    @SerializedName("plugin_data")
    public String pluginData;
}
