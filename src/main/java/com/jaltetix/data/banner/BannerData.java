package com.jaltetix.data.banner;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Banner of the app config: its images, what a tap does and the link it opens. Stored with Gson
 * and read back with Jackson, so both map the same keys.
 */
public class BannerData {

    /**
     * Keep each key the same in both annotations; if one differs, a stored banner reads back
     * without that field.
     */
    @SerializedName("images")
    @JsonProperty("images")
    private BannerImages images;
    @SerializedName("action")
    @JsonProperty("action")
    private BannerActionEnum action;
    @SerializedName("link")
    @JsonProperty("link")
    private String link;

    public BannerImages getImages() {
        return images;
    }

    public BannerActionEnum getAction() {
        return action;
    }

    public String getLink() {
        return link;
    }
}
