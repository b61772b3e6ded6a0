// Stand-in for Google Play Billing's BillingClient (com.android.billingclient). Billing is not
// rebuilt: this client connects at once, returns product details for the ids asked, and answers
// unpaid: a purchase flow ends as cancelled and nothing is owned. Only a test's own call to
// approveNextPurchase() makes the next purchase flow end paid. Listeners run on the caller's thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BillingClient {

    /**
     * Only five response codes exist here; the library defines more, such as BILLING_UNAVAILABLE.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";

        private FeatureType() {
        }
    }

    /** What the device's store holds: the owned purchases and the offers and prices tests added. */
    private static final List<Purchase> sOwned = new ArrayList<>();
    private static final Map<String, List<ProductDetails.SubscriptionOfferDetails>> sOffers = new HashMap<>();
    private static final Map<String, ProductDetails.OneTimePurchaseOfferDetails> sOneTimePrices = new HashMap<>();
    private static boolean sApproveNext;
    private static int sOrderCount;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, while the library needs it to reach the Play Store.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook, never called by the app: the next purchase flow ends paid. */
    public static synchronized void approveNextPurchase() {
        sApproveNext = true;
    }

    /** Test hook: a subscription offer that product details of productId then list. */
    public static synchronized void addOffer(String productId, String basePlanId, String formattedPrice,
                                             long priceAmountMicros, String currencyCode) {
        ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(formattedPrice, priceAmountMicros, currencyCode);
        List<ProductDetails.SubscriptionOfferDetails> offers = sOffers.get(productId);
        if (offers == null) {
            offers = new ArrayList<>();
            sOffers.put(productId, offers);
        }
        offers.add(new ProductDetails.SubscriptionOfferDetails(basePlanId, productId + ":" + basePlanId,
                new ProductDetails.PricingPhases(Collections.singletonList(phase))));
    }

    /** Test hook: the price that product details of the one-time product productId then give. */
    public static synchronized void setOneTimePrice(String productId, String formattedPrice, long priceAmountMicros,
                                                    String currencyCode) {
        sOneTimePrices.put(productId, new ProductDetails.OneTimePurchaseOfferDetails(formattedPrice, priceAmountMicros, currencyCode));
    }

    /** Test hook: forgets approvals, offers, prices and owned purchases. */
    public static synchronized void reset() {
        sApproveNext = false;
        sOffers.clear();
        sOneTimePrices.clear();
        sOwned.clear();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // onBillingServiceDisconnected is never called here, and readiness never ends.
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public BillingResult isFeatureSupported(String feature) {
        // Answers without checking readiness, so subscriptions are OK even before startConnection;
        // the library reports SERVICE_DISCONNECTED when not connected.
        return result(FeatureType.SUBSCRIPTIONS.equals(feature) ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            synchronized (BillingClient.class) {
                for (QueryProductDetailsParams.Product product : params.productList) {
                    List<ProductDetails.SubscriptionOfferDetails> offers = null;
                    if (ProductType.SUBS.equals(product.productType)) {
                        offers = sOffers.containsKey(product.productId)
                                ? new ArrayList<>(sOffers.get(product.productId)) : new ArrayList<>();
                    }
                    // Details take the type the caller gave; the library leaves out products the
                    // store does not know.
                    details.add(new ProductDetails(product.productId, product.productType, offers,
                            sOneTimePrices.get(product.productId)));
                }
            }
        }
        responseListener.onProductDetailsResponse(readyResult(), details);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : sOwned) {
                if (ready && purchase.productType.equals(params.productType)) {
                    purchases.add(purchase);
                }
            }
        }
        responseListener.onQueryPurchasesResponse(readyResult(), purchases);
    }

    /** A consumed one-time product is no longer owned, so it can be bought again. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase purchase = findOwned(params.purchaseToken);
        synchronized (BillingClient.class) {
            sOwned.remove(purchase);
        }
        responseListener.onConsumeResponse(purchase != null ? readyResult() : result(BillingResponseCode.ITEM_NOT_OWNED),
                params.purchaseToken);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase = findOwned(params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        responseListener.onAcknowledgePurchaseResponse(purchase != null ? readyResult() : result(BillingResponseCode.ITEM_NOT_OWNED));
    }

    /**
     * Ends the flow at once: an owned product reports ITEM_ALREADY_OWNED; otherwise the flow is
     * cancelled unless a test approved it, and then the product is bought and owned.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Only the first product is read, and the activity and offer token are ignored; no
        // purchase screen is shown.
        ProductDetails product = params.productDetailsParamsList.get(0).productDetails;
        BillingResult result;
        List<Purchase> purchases = null;
        synchronized (BillingClient.class) {
            for (Purchase owned : sOwned) {
                if (owned.getProducts().contains(product.productId)) {
                    purchases = Collections.singletonList(owned);
                }
            }
            if (purchases != null) {
                result = result(BillingResponseCode.ITEM_ALREADY_OWNED);
            } else if (sApproveNext) {
                sApproveNext = false;
                Purchase purchase = new Purchase(product.productId, product.productType, UUID.randomUUID().toString(),
                        "GPA.TEST-" + (++sOrderCount), System.currentTimeMillis());
                sOwned.add(purchase);
                purchases = Collections.singletonList(purchase);
                result = result(BillingResponseCode.OK);
            } else {
                result = result(BillingResponseCode.USER_CANCELED);
            }
        }
        if (listener != null) {
            // The listener hears the outcome before this call returns; the library reports it only
            // after the user leaves the purchase screen.
            listener.onPurchasesUpdated(result, purchases);
        }
        return readyResult();
    }

    private static synchronized Purchase findOwned(String purchaseToken) {
        for (Purchase purchase : sOwned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    private BillingResult readyResult() {
        return result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, code == BillingResponseCode.OK ? "" : "Stand-in billing: response " + code);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here; no purchase is ever pending in this stub.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
