/*
 * Receives billing results: successful purchases, an already-owned item, or an error message.
 */
package com.jaltetix.interfaces

import com.android.billingclient.api.Purchase

public interface PurchasesListener {
    fun onPurchaseSuccess(purchases: List<Purchase>)
    fun onItemAlreadyOwned(purchase: Purchase)
    fun onError(errorMessage: String)
}
