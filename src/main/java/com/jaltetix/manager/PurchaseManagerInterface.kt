/*
 * Purchase flow contract: starting single-issue or subscription purchases from an Activity,
 * confirming or consuming a Purchase, restoring purchases, and checking subscription auto-renewal.
 */
package com.jaltetix.manager

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import com.jaltetix.models.jcsip.Subscription

interface PurchaseManagerInterface {

    fun buySingleIssue(activity: Activity, productId: String)

    fun buySubscription(activity: Activity, productId: String)

    fun confirmPurchase(purchaseToken: Purchase, orderId: String?, type: String)

    fun restorePurchases(context: Context)

    fun consumePurchase(purchaseToken: Purchase)

    fun checkAutoRenew(subscriptionList: List<Subscription>)
}
