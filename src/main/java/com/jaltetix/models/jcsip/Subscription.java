/*
 * One subscription record bound by Gson. The recurrence flag and both dates are text, while
 * isExpired is an int, so callers parse these before testing or comparing them.
 */
package com.jaltetix.models.jcsip;

import com.google.gson.annotations.SerializedName;

public class Subscription {
    @SerializedName("set_id")
    public String setID;
    @SerializedName("is_recurring")
    public String isRecurring;//1 or 0 as string
    /**
     * Unlike isRecurring, this flag arrives as a number.
     */
    @SerializedName("is_expired")
    public int isExpired;
    @SerializedName("product_id")
    public String productID;
    @SerializedName("current_date")
    public String currentDate;//date as String
    @SerializedName("subscription_id")
    public String subscriptionID;
    @SerializedName("expiration_date")
    public String expirationDate;//date as String
}
