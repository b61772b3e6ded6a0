/*
 * A lighter issue record that shares most keys with Magazine. It has no pages, table of contents,
 * tile geometry or URL patterns, and it adds category and name. Some types differ: iapPrice is a
 * String here, and the cover fields are spelled coverUrlSr, coverUrlMr and coverUrlHr. Code that
 * copies between the two classes must convert the price and match the renamed fields.
 */
package com.jaltetix.models.jcsip;

import com.google.gson.annotations.SerializedName;
import com.jaltetix.models.jcsip.explore.SubscriptionPackage;

import java.util.List;

public class MagazineMetadata {
    public String uid;
    public String height;
    public String width;
    @SerializedName("short_url")
    public String shortUrl;
    @SerializedName("modify_date")
    public String modifyDate;
    /**
     * An int flag, as in Magazine.
     */
    @SerializedName("is_latest_issue")
    public int isLatestIssue;
    @SerializedName("modify_timestamp")
    public long modifyTimestamp;
    @SerializedName("cover_url_sr")
    public String coverUrlSr;
    @SerializedName("cover_url_mr")
    public String coverUrlMr;
    @SerializedName("cover_url_hr")
    public String coverUrlHr;
    public String id;
    public String title;
    public String description;
    @SerializedName("subscription_status")
    public String subscriptionStatus;
    @SerializedName("set_id")
    public String setID;
    @SerializedName("page_count")
    public int pageCount;
    /**
     * Kept as text, unlike Magazine's double, so parse it before comparing prices.
     */
    @SerializedName("iap_price")
    public String iapPrice;
    @SerializedName("iap_product_id")
    public String iapProductID;
    @SerializedName("account_id")
    public String accountID;
    @SerializedName("layout_type")
    public String layoutType;
    @SerializedName("set_title")
    public String setTitle;
    @SerializedName("lang_id")
    public String langID;
    @SerializedName("iap_subscription_packages")
    public List<SubscriptionPackage> iapSubscriptionPackages;
    @SerializedName("iap_full_access_subscription_packages")
    public List<SubscriptionPackage> iapFullAccessSubscriptionPackages;
    public String volume;
    /**
     * Category and name appear only in this record type, not in Magazine.
     */
    public String category;
    public String name;
    public String privacy;
}
