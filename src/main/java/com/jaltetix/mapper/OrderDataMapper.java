/*
 * Builds OrderData from Play Billing Purchase objects, either for a new order or for a restore.
 * New orders take currency and amount from the item model. Both paths use only the first SKU as
 * the product id.
 */
package com.jaltetix.mapper;

import com.android.billingclient.api.Purchase;
import com.jaltetix.data.inapppurchase.OrderData;
import com.jaltetix.data.magazinedata.subscriptiondata.JaltetixPurchaseItemModel;

import java.util.ArrayList;
import java.util.List;

public class OrderDataMapper {

    private OrderDataMapper() {
    }

    public static OrderData fromPurchaseData(Purchase purchase, JaltetixPurchaseItemModel inappPurchaseItemModel) {
        OrderData orderData = new OrderData();
        // get(0) needs at least one SKU; any further SKUs are dropped.
        orderData.setProductId(purchase.getSkus().get(0));
        orderData.setPurchaseToken(purchase.getPurchaseToken());
        orderData.setOrderId(purchase.getOrderId());
        // Purchase time in milliseconds is stored as a decimal string, for example 1700000000000
        // becomes "1700000000000".
        orderData.setPurchaseTime(Long.toString(purchase.getPurchaseTime()));
        orderData.setCurrency(inappPurchaseItemModel.getCurrency());
        orderData.setPurchasedAmount(inappPurchaseItemModel.getPurchaseAmount());
        return orderData;
    }

    /**
     * Maps each purchase in order; the list must not be null.
     */
    public static List<OrderData> fromPurchasesGetRestoreData(List<Purchase> purchases) {
        List<OrderData> restorePurchases = new ArrayList<>();
        for (Purchase purchase : purchases) {
            restorePurchases.add(OrderDataMapper.fromPurchaseGetRestoreData(purchase));
        }
        return restorePurchases;
    }

    public static OrderData fromPurchaseGetRestoreData( Purchase purchase) {
        OrderData restorePurchase = new OrderData();
        restorePurchase.setProductId(purchase.getSkus().get(0));
        restorePurchase.setPurchaseToken(purchase.getOrderId());
        restorePurchase.setPurchaseTime(Long.toString(purchase.getPurchaseTime()));
        return restorePurchase;
    }
}
