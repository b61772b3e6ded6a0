/*
 * Renewals and single purchases both go through registerPurchases, which sends the list as JSON
 * text and blocks the calling thread until the server answers. Cancel and restore are queued
 * instead, with Retrofit callbacks. Each path reloads subscription info through AccountLogin,
 * cancel on any answer and the others only on success.
 */
package com.jaltetix.manager

import android.content.Context
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.jaltetix.data.inapppurchase.RegInAppPurchase
import com.jaltetix.data.inapppurchase.RestorePurchase
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi
import com.jaltetix.manager.auth.AccountLogin
import com.jaltetix.mapper.OrderDataMapper
import com.jaltetix.utils.HttpValidator
import com.jaltetix.utils.LogUtils
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The server side of purchases: registers bought and renewed items (`payment/reg-purchases`),
 * cancels subscriptions (`subscription/cancel`) and restores Play purchases
 * (`payment/purchase/restore`). After each change the account's bought and subscribed ids are
 * loaded again.
 */
abstract class PurchaseManagerBackEndImpl : PurchaseManagerBackEnd {

    /**
     * One Gson instance serializes every request body.
     */
    private val gson = Gson()

    @Throws(InterruptedException::class)
    override fun sendRenewRequest(list: List<RegInAppPurchase>) {
        registerPurchases(list)
    }

    @Throws(InterruptedException::class)
    override fun sendRegInAppPurchaseRequest(regInAppPurchase: RegInAppPurchase) {
        // A single purchase is wrapped in a one-element list so it uses the same request and JSON
        // array as renewals.
        registerPurchases(listOf(regInAppPurchase))
    }

    override fun sendCancelRequest(cancelItemList: List<String>) {
        // Ids are joined with commas and sent as plain text, e.g. ["a","b"] becomes "a,b".
        JCSIPApi.getJcsipEndpoints().cancelSubscription(text(cancelItemList.joinToString(",")))
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // onResponse does not check the status code, so subscription info is reloaded
                    // after any answer, success or error.
                    AccountLogin.getInstance().loadSubscriptionInfo()
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    LogUtils.e("Cancel subscriptions failed " + t.message)
                }
            })
    }

    override fun restorePurchase(items: List<Purchase>, context: Context) {
        // The Play purchases are mapped to restore data and sent as a JSON text body.
        val products = gson.toJson(OrderDataMapper.fromPurchasesGetRestoreData(items))
        JCSIPApi.getJcsipEndpoints().restorePurchase(text(products))
            .enqueue(object : Callback<RestorePurchase> {
                override fun onResponse(call: Call<RestorePurchase>, response: Response<RestorePurchase>) {
                    // Only a validated answer triggers the reload; other answers are ignored
                    // without a log.
                    if (HttpValidator.validateResponse(response)) {
                        AccountLogin.getInstance().loadSubscriptionInfo()
                    }
                }

                override fun onFailure(call: Call<RestorePurchase>, t: Throwable) {
                    LogUtils.e("Restore purchases failed " + t.message)
                }
            })
    }

    private fun registerPurchases(purchases: List<RegInAppPurchase>) {
        // runBlocking holds the calling thread until the call returns, and rethrows any exception
        // from the call to the caller.
        val response = runBlocking {
            JCSIPApi.getJcsipEndpoints().registerInAppPurchases(text(gson.toJson(purchases)))
        }
        // isSuccessful is true for 2xx codes; any other code is logged and nothing is reloaded.
        if (response.isSuccessful) {
            AccountLogin.getInstance().loadSubscriptionInfo()
        } else {
            LogUtils.e("Purchase registration failed " + response.code())
        }
    }

    /**
     * Every request body here is sent as text/plain.
     */
    private fun text(value: String): RequestBody = value.toRequestBody("text/plain".toMediaType())
}
