/*
 * Gson model of one full magazine issue. It holds identity and dates, three cover variants,
 * purchase and subscription data, page records with their active data, the table of contents, tile
 * geometry and the image URL patterns. Fields with @SerializedName bind to that snake_case key.
 * The rest bind by their own Java name. Keys missing from the JSON leave the field at null, 0 or
 * false.
 */
package com.jaltetix.models.jcsip;

import com.google.gson.annotations.SerializedName;
import com.jaltetix.data.magazinedata.TableOfContentsItem;
import com.jaltetix.models.jcsip.explore.SubscriptionPackage;

import java.util.List;

public class Magazine {
    public String uid;
    /**
     * Height and width are kept as strings, so callers parse them before doing any arithmetic.
     */
    public String height;
    public String width;
    @SerializedName("short_url")
    public String shortUrl;
    @SerializedName("modify_date")
    public String modifyDate;
    /**
     * This flag is an int, so test it numerically, not as a boolean.
     */
    @SerializedName("is_latest_issue")
    public int isLatestIssue;
    @SerializedName("current_timestamp")
    public long currentTimestamp;
    /**
     * The three cover keys differ only by their sr, mr and hr suffix; coverUrl below comes from a
     * separate key.
     */
    @SerializedName("cover_url_sr")
    public String coverUrlSR;
    @SerializedName("cover_url_mr")
    public String coverUrlMR;
    @SerializedName("cover_url_hr")
    public String coverUrlHR;
    public String labels;
    public String id;
    public String title;
    /**
     * This variable contains images url
     */
    @SerializedName("cover_url")
    public String coverUrl;
    public String description;
    @SerializedName("subscription_status")
    public String subscriptionStatus;
    @SerializedName("set_id")
    public String setID;
    /**
     * "canShare":true, - can share magazine
     */
    @SerializedName("can_share")
    public boolean canShare;
    /**
     * Separate from iapPrice; each comes from its own key.
     */
    public double price;
    /**
     * Read from its own key rather than counted from pages, so it can differ from pages.size() if
     * the JSON disagrees.
     */
    @SerializedName("page_count")
    public int pageCount;
    /**
     * Each Page carries its own active data, so interactive elements are found per page.
     */
    public List<Page> pages;
    @SerializedName("toc_data")
    public List<TableOfContentsItem> tocData;
    @SerializedName("img_base_url")
    public String imgBaseUrl;
    /**
     * searchEnabled - search build-in plugin
     */
    @SerializedName("search_enabled")
    public boolean searchEnabled;
    /**
     * textOnlyEnabled - text-only build-in plugin
     */
    @SerializedName("text_only_enabled")
    public boolean textOnlyEnabled;
    /**
     * "z1X":0,
     * "z1Y":0,
     * "z2X":0,
     * "z2Y":0,
     * "z2TileWidth":428,
     * "z2TileHeight":767,
     */
    public int z1X;
    /**
     * These tile fields have no annotation because the JSON keys use the same camel-case names, as
     * the sample above shows.
     */
    public int z1Y;
    public int z2X;
    public int z2Y;
    public int z2TileWidth;
    public int z2TileHeight;
    /**
     * "imgWz2":428,
     * "imgHz2":767,
     * "imgWz1":428,
     * "imgHz1":767,
     */
    public int imgWz2;
    /**
     * These image size fields also bind by their exact Java names.
     */
    public int imgHz2;
    public int imgWz1;
    public int imgHz1;
    /**
     * "iap_price":0,
     * "iap_product_id":"q_1",
     * iap_price - in-app-purchase price
     */
    @SerializedName("iap_price")
    public double iapPrice;
    @SerializedName("iap_product_id")
    public String iapProductID;
    @SerializedName("account_id")
    public String accountID;
    /**
     * "page_transition_mode":"sliding_touch",
     */
    //TODO discover
    @SerializedName("page_transition_mode")
    public String pageTransitionMode;
    /**
     * "preview_pages":""
     */
    @SerializedName("preview_pages")
    public String previewPages;
    /**
     * "layout_type":"regular"
     * "regular" / "flowable" / "interactive"
     */
    @SerializedName("layout_type")
    public String layoutType;
    @SerializedName("storage_access_key")
    public String storageAccessKey;
    @SerializedName("plain_text_url")
    public String plainTextUrl;
    /**
     * Here the value is a long, while SetMagazine keeps the same key as a String.
     */
    @SerializedName("modify_timestamp")
    public long modifyTimestamp;
    @SerializedName("set_title")
    public String setTitle;
    /**
     * The Java name differs from the key, so the annotation must stay if the field is renamed.
     */
    @SerializedName("img_url_patterns")
    public HrUrl hrUrl;
    @SerializedName("lang_id")
    public String langID;
    /**
     * The two package lists come from separate keys, and either is null when its key is absent.
     */
    @SerializedName("iap_subscription_packages")
    public List<SubscriptionPackage> iapSubscriptionPackages;
    @SerializedName("iap_full_access_subscription_packages")
    public List<SubscriptionPackage> iapFullAccessSubscriptionPackages;
    public String volume;
    public String privacy;
}
