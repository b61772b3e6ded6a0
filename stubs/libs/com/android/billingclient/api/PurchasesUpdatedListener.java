// Stand-in for Google Play Billing's PurchasesUpdatedListener (com.android.billingclient); the stand-in
// BillingClient calls it on the caller's thread.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
