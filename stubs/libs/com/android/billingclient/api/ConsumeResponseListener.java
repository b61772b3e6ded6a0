// Stand-in for Google Play Billing's ConsumeResponseListener (com.android.billingclient); the stand-in
// BillingClient calls it on the caller's thread.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
