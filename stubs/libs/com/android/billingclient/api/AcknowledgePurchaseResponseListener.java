// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (com.android.billingclient); the stand-in
// BillingClient calls it on the caller's thread.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
