/*
 * Builds the purchase-registration payload from a Play Billing product and purchase. Price and
 * currency come from the subscription offer matching the chosen option, or else from the one-time
 * offer, and the item type comes from the product type. fromPurchaseData then fills the request
 * and takes its order data from OrderDataMapper.
 */
package com.jaltetix.mapper

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.jaltetix.data.inapppurchase.RegInAppPurchase
import com.jaltetix.data.magazinedata.subscriptiondata.JaltetixPurchaseItemModel

object PurchaseMapper {
    private const val YES = "yes"
    private const val NO = "no"

    private fun fromPurchaseData(
        purchase: Purchase?,
        purchaseItemModel: JaltetixPurchaseItemModel
    ): RegInAppPurchase {
        val regInAppPurchase = RegInAppPurchase()

        regInAppPurchase.itemId = purchaseItemModel.itemId
        regInAppPurchase.itemType = purchaseItemModel.productType
        regInAppPurchase.sandbox = NO

        regInAppPurchase.orderData = OrderDataMapper.fromPurchaseData(purchase, purchaseItemModel)

        return regInAppPurchase
    }

    fun createRegInAppPurchaseRequest(
        inAppProductData: ProductDetails,
        purchase: Purchase?,
        purchaseOptionId: String?,
        productType: String?,
    ): RegInAppPurchase {
        // Pricing of the first phase of the offer whose base plan matches the purchased option
        val pricingPhases = inAppProductData.subscriptionOfferDetails?.firstOrNull {
            // Substring match: the purchase option id only has to contain the base plan id, and a
            // null option id matches no offer.
            purchaseOptionId?.contains(it.basePlanId) == true
        }?.pricingPhases?.pricingPhaseList?.get(0)
        // One-time products have no subscription offers: their price is the one-time offer's
        val oneTimeOffer = inAppProductData.oneTimePurchaseOfferDetails
        // If no subscription offer matched, a one-time offer must exist, or the !! throws
        // NullPointerException.
        val currency = pricingPhases?.priceCurrencyCode ?: oneTimeOffer!!.priceCurrencyCode
        // Converts micros to currency units: 4_990_000 becomes 4.99.
        val price = (pricingPhases?.priceAmountMicros ?: oneTimeOffer!!.priceAmountMicros).toDouble() / 1_000_000
        // Only the Play Billing subs type maps to magazineSet; any other value, null included,
        // maps to magazine.
        val type = if ("subs" == productType) {
            "magazineSet"
        } else {
            "magazine"
        }

        val purchaseItemModel =
            JaltetixPurchaseItemModel(purchaseOptionId, type, price, currency)

        return fromPurchaseData(purchase, purchaseItemModel)
    }
}
