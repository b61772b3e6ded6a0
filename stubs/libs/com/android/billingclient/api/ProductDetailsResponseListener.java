// Stand-in for Google Play Billing's ProductDetailsResponseListener (com.android.billingclient); the stand-in
// BillingClient calls it on the caller's thread.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
