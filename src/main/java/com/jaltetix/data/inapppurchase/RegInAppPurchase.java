/*
 * Holds the details of one in-app purchase registration as a Gson-mapped bean. @SerializedName
 * binds snake_case JSON keys to the fields, and toString gives a readable form for logging.
 */
package com.jaltetix.data.inapppurchase;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class RegInAppPurchase {
    /**
     * Gson reads and writes this field under the key item_id, so renaming the Java field does not
     * change the JSON.
     */
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("order_data")
    private OrderData orderData;
    @SerializedName("item_type")
    private String itemType;
    /**
     * Kept as a String rather than a boolean, so the sandbox value is carried as text.
     */
    @SerializedName("sandbox")
    private String sandbox;

    public RegInAppPurchase() {
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }

    public String getItemType() {
        return this.itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getSandbox() { return this.sandbox; }

    public void setSandbox(String sandbox) { this.sandbox = sandbox; }

    @Override
    public String toString() {
        // Names every field explicitly, so a new field must be appended here to appear in the
        // output.
        return new ToStringBuilder(this)
                .append("itemId", itemId)
                .append("orderData", orderData)
                .append("itemType", itemType)
                .append("sandbox", sandbox)
                .toString();
    }
}
