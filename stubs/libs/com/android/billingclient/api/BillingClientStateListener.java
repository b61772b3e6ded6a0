// Stand-in for Google Play Billing's BillingClientStateListener (com.android.billingclient); the stand-in
// BillingClient calls it on the caller's thread.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
