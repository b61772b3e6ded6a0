package com.jaltetix.data.magazinedata.subscriptiondata

/**
 * What is being bought: the item id, its type ("magazine" or "magazineSet"), and the price paid
 * with its currency.
 */
data class JaltetixPurchaseItemModel(
    val itemId: String?,
    val productType: String,
    val purchaseAmount: Double,
    val currency: String
)
