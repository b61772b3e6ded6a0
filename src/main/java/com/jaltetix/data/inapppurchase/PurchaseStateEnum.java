/*
 * Lists the four outcome states a purchase can end up in.
 */
package com.jaltetix.data.inapppurchase;

public enum PurchaseStateEnum {
    PURCHASE_SUCCESSFULLY,
    CANCELED,
    REFUNDED,
    SUBSCRIPTION_EXPIRED
}
