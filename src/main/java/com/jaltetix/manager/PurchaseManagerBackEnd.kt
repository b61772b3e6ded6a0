/*
 * Backend requests for purchases: renewals, registering one purchase, cancelling by id, and
 * restoring store purchases. The renew and register calls declare InterruptedException, so callers
 * must handle interruption.
 */
package com.jaltetix.manager

import android.content.Context
import com.android.billingclient.api.Purchase
import com.jaltetix.data.inapppurchase.RegInAppPurchase

interface PurchaseManagerBackEnd {

    @Throws(InterruptedException::class)
    fun sendRenewRequest(list: List<RegInAppPurchase>)

    @Throws(InterruptedException::class)
    fun sendRegInAppPurchaseRequest(regInAppPurchase: RegInAppPurchase)

    fun sendCancelRequest(cancelItemList: List<String>)

    fun restorePurchase(items: List<Purchase>, context: Context)

}
