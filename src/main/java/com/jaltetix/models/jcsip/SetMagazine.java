/*
 * An issue as listed inside a set, using the same keys as Magazine but with different Java types
 * in places. iapPrice and modifyTimestamp are strings here, lang_id binds to languageID rather
 * than langID, and education appears only in this class. Callers moving values between models must
 * parse or rename accordingly.
 */
package com.jaltetix.models.jcsip;

import com.google.gson.annotations.SerializedName;
import com.jaltetix.models.jcsip.explore.SubscriptionPackage;

import java.util.List;

public class SetMagazine {
    public String uid;
    public String height;
    public String width;
    @SerializedName("page_count")
    public int pageCount;
    @SerializedName("cover_url_sr")
    public String coverUrlSr;
    /**
     * The blank line after an annotation is harmless, because the annotation still applies to the
     * next field declaration.
     */
    @SerializedName("cover_url_mr")

    public String coverUrlMr;
    @SerializedName("cover_url_hr")

    public String coverUrlHr;
    @SerializedName("iap_price")
    public String iapPrice;
    @SerializedName("iap_product_id")

    public String iapProductID;
    @SerializedName("short_url")

    public String shortUrl;
    @SerializedName("account_id")

    public String accountID;
    @SerializedName("layout_type")

    public String layoutType;
    @SerializedName("set_id")

    public String setID;
    @SerializedName("set_title")

    public String setTitle;
    public String id;
    @SerializedName("iap_subscription_packages")

    public List<SubscriptionPackage> iapSubscriptionPackages;

    @SerializedName("iap_full_access_subscription_packages")
    public List<SubscriptionPackage> iapFullAccessSubscriptionPackages;
    /**
     * "subscription_status":"none",
     *  {none, inactive, active}
     */
    @SerializedName("subscription_status")
    public String subscriptionStatus;
    public String name;
    public String volume;
    public String title;
    public String description;
    public String privacy;
    public String education;
    @SerializedName("lang_id")
    public String languageID;
    /**
     * An int flag like its counterparts in the other issue models.
     */
    @SerializedName("is_latest_issue")
    public int isLatestIssue;
    /**
     * Text here, though Magazine reads the same key as a long.
     */
    @SerializedName("modify_timestamp")
    public String modifyTimestamp;
    @SerializedName("modify_date")
    public String modifyDate;
}
