/*
 * Holds the fields of one in-app purchase as an immutable value. Every field is final and set once
 * by the private constructor, so the static getInstance is the only way to build one. There are no
 * setters and no checks: each value, null included, is kept exactly as passed and returned
 * unchanged by its getter.
 */
package com.jaltetix.data;

public class RegInAppRequestModel {
    /**
     * All eleven fields are final, so an instance never changes after construction.
     */
    private final String mItemId;
    private final String mProductType;
    private final String mSubscriptionPackageId;
    private final String mOrderId;
    private final String mPackageName;
    private final String mProductId;
    /**
     * Kept as a String, so the time comes back in whatever format the caller passed; nothing here
     * parses it.
     */
    private final String mPurchaseTime;
    /**
     * Stored as a plain int with no range check, like mAutoRenewable; any int value is accepted.
     */
    private final int mPurchaseState;
    private final String mPurchaseToken;
    private final int mAutoRenewable;
    private final String mCurrencyFormat;

    private RegInAppRequestModel(String itemId,
                                 String productType,
                                 String subscriptionPackageId,
                                 String orderId,
                                 String packageName,
                                 String productId,
                                 String purchaseTime,
                                 int purchaseState,
                                 String purchaseToken,
                                 int autoRenewable,
                                 String currencyFormat) {
        mItemId = itemId;
        mProductType = productType;
        mSubscriptionPackageId = subscriptionPackageId;
        mOrderId = orderId;
        mPackageName = packageName;
        mProductId = productId;
        mPurchaseTime = purchaseTime;
        mPurchaseState = purchaseState;
        mPurchaseToken = purchaseToken;
        mAutoRenewable = autoRenewable;
        mCurrencyFormat = currencyFormat;
    }

    /**
     * Forwards its eleven arguments to the constructor in the same order. Nine of them are
     * Strings, several next to each other, so swapping two still compiles and silently stores
     * values in the wrong fields; callers must follow this parameter order exactly.
     */
    public static RegInAppRequestModel getInstance(String itemId,
                                                   String productType,
                                                   String subscriptionPackageId,
                                                   String orderId,
                                                   String packageName,
                                                   String productId,
                                                   String purchaseTime,
                                                   int purchaseState,
                                                   String purchaseToken,
                                                   int autoRenewable,
                                                   String currencyFormat) {
        return new RegInAppRequestModel(itemId, productType, subscriptionPackageId, orderId, packageName, productId, purchaseTime, purchaseState, purchaseToken, autoRenewable, currencyFormat);
    }

    public String getItemId() {
        return mItemId;
    }

    public String getProductType() {
        return mProductType;
    }

    public String getSubscriptionPackageId() {
        return mSubscriptionPackageId;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getPurchaseTime() {
        return mPurchaseTime;
    }

    public int getPurchaseState() {
        return mPurchaseState;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }

    public int getAutoRenewable() {
        return mAutoRenewable;
    }

    public String getCurrencyFormat() {
        return mCurrencyFormat;
    }
}
