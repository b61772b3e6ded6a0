/*
 * Holder filled through its setters and turned into JSON by Gson under the snake_case keys its
 * annotations name. Every field starts null until its setter runs.
 */
package com.jaltetix.data.inapppurchase;

import com.google.gson.annotations.SerializedName;

/**
 * Order part of a purchase registration or restore, sent as JSON.
 */
public class OrderData {
    @SerializedName("product_id")
    private String productId;
    @SerializedName("purchase_token")
    private String purchaseToken;
    @SerializedName("order_id")
    private String orderId;
    /**
     * The purchase time travels as a string, in whatever form the setter was given.
     */
    @SerializedName("purchase_time")
    private String purchaseTime;
    @SerializedName("currency")
    private String currency;
    /**
     * Null in restore data, which carries no amount.
     */
    @SerializedName("purchased_amount")
    private Double purchasedAmount;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Boxed Double, so null can stand for no amount.
     */
    public void setPurchasedAmount(Double purchasedAmount) {
        this.purchasedAmount = purchasedAmount;
    }
}
