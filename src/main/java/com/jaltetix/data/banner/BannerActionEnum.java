/*
 * Lists banner actions, with each constant tagged for both Gson and Jackson so either library maps
 * the same lowercase JSON strings onto it.
 */
package com.jaltetix.data.banner;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

public enum BannerActionEnum {

    @SerializedName(value = "open_link")
    @JsonProperty("open_link")
    OPEN_LINK,
    @SerializedName(value = "subscribe")
    @JsonProperty("subscribe")
    SUBSCRIBE,
    @SerializedName(value = "no_action")
    @JsonProperty("no_action")
    NO_ACTION;
}
