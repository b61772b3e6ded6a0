/*
 * Gson model wrapping one package object read from the JSON key "package"; the package's id, name,
 * billing cycle, price and in-app product id all stay strings.
 */
package com.jaltetix.models.jcsip.explore;

import com.google.gson.annotations.SerializedName;

/**
 * Subscription package data model
 */
public class SubscriptionPackage {

    /**
     * The field cannot be named package because that is a Java keyword; SerializedName maps it to
     * that key.
     */
    @SerializedName("package")
    public Package mPackage;

    public class Package {
        public String id;
        public String name;
        public String cycle;
        public String price;
        @SerializedName("iap_product_id")
        public String iapProductID;
    }


}
