// Stand-in for Google Play Billing's Purchase (com.android.billingclient): a purchase the stand-in
// BillingClient made, which happens only after a test's own BillingClient.approveNextPurchase().
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    private final String productId;
    final String productType;
    private final String purchaseToken;
    private final String orderId;
    private final long purchaseTime;
    boolean acknowledged;

    Purchase(String productId, String productType, String purchaseToken, String orderId, long purchaseTime) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
    }

    /**
     * Always one product here; Play Billing can list several for one purchase.
     */
    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    /** The older name of getProducts. */
    public List<String> getSkus() {
        return getProducts();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    /** Only paid purchases exist here, so the state is always PURCHASED. */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    /** Subscriptions renew until cancelled; nothing cancels them here. */
    public boolean isAutoRenewing() {
        return BillingClient.ProductType.SUBS.equals(productType);
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase{productId=" + productId + ", orderId=" + orderId + "}";
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }
}
