/*
 * Wraps the Google Play billing client for the app. It starts purchase flows for subscriptions and
 * single items, and it handles purchase updates by consuming or acknowledging the purchase and
 * then telling a listener. It also restores owned subscriptions and compares server subscription
 * records with the subscriptions Play reports, sending renew or cancel requests to match. One
 * lazily created instance builds its BillingClient at construction and registers itself as the
 * purchase-update listener. Every billing query first waits for a ready connection, either through
 * a callback (checkConnectionAndExecute) or a suspend function (startConnection). The results go
 * out through sendRegInAppPurchaseRequest, sendRenewRequest and sendCancelRequest.
 */
package com.jaltetix.manager

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.jaltetix.JaltetixApplication
import com.jaltetix.R
import com.jaltetix.data.inapppurchase.PurchaseStateEnum
import com.jaltetix.data.inapppurchase.RegInAppPurchase
import com.jaltetix.datastorage.SharedPreferenceUtils
import com.jaltetix.interfaces.PurchasesListener
import com.jaltetix.mapper.PurchaseMapper
import com.jaltetix.models.jcsip.Subscription
import com.jaltetix.utils.AppUtils
import com.jaltetix.utils.LogUtils
import com.jaltetix.utils.NetworkUtils

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.runBlocking

import org.apache.commons.collections4.CollectionUtils

class PurchaseManager private constructor() : PurchaseManagerBackEndImpl(), PurchasesUpdatedListener,
    PurchaseManagerInterface {

    /**
     * Receives already-owned, success and error notifications; while it is null those
     * notifications are dropped without error, because every call goes through a safe call.
     */
    private var purchasesListener: PurchasesListener? = null
    /**
     * Assigned by initialize, which the init block runs, so it is set before any other method can
     * use it; calling initialize again replaces the client with a new, unconnected one.
     */
    private lateinit var billingClient: BillingClient

    companion object {
        val TAG = "PurchaseManager"
        const val OK = "OK"
        /**
         * Compared with BillingResult.responseCode everywhere in this class; zero is the billing
         * library's OK code.
         */
        const val SUCCESS_RESPONSE_CODE = 0
        private var purchaseManager: PurchaseManager? = null

        /**
         * Creates the manager on first access and returns that same object on every later access.
         */
        @JvmStatic
        val instance: PurchaseManager
            get() {
                purchaseManager = if (purchaseManager == null) {
                    PurchaseManager()
                } else {
                    purchaseManager
                }
                return purchaseManager!!
            }
    }

    init {
        initialize()
    }

    /**
     * Uses the application context, and passes this object as the PurchasesUpdatedListener, so the
     * results of every launched billing flow arrive in onPurchasesUpdated.
     */
    fun initialize() {
        billingClient = BillingClient.newBuilder(JaltetixApplication.getContext()).setListener(this)
            .enablePendingPurchases()
            .build()
    }

    fun setPurchaseListener(listener: PurchasesListener) {
        purchasesListener = listener
    }

    /**
     * Runs the action at once if the client is connected; otherwise it connects first and runs the
     * action only when setup returns code 0. On any other setup code it just logs, the action
     * never runs and the caller gets no signal. The disconnect callback is empty, so nothing
     * reconnects here.
     */
    private fun checkConnectionAndExecute(onBillingAction: OnBillingAction) {
        if (billingClient.isReady) {
            onBillingAction.onAction()
        } else {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (isBillingResultOk(billingResult)) {
                        onBillingAction.onAction()
                    } else {
                        LogUtils.d("onBillingSetupFinished: not establish a connection. Code: ${billingResult.responseCode}")
                    }
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    /**
     * Suspends until the client is usable and resumes with OK whatever code setup finishes with,
     * so a failed setup only shows up when the following query fails. A disconnect is logged and
     * does not resume the continuation.
     */
    private suspend fun startConnection() = suspendCoroutine { continuation ->
        if (billingClient.isReady) {
            continuation.resume(OK)
        } else {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    FirebaseEventLoggerManager.logToFirebase(
                        "onBillingServiceDisconnected()",
                        "onBillingServiceDisconnected called!"
                    )
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    continuation.resume(OK)
                }
            })
        }
    }

    /**
     * Resumes with only the first ProductDetails returned. If the response code is not 0 or the
     * list is empty, it throws an Exception holding the debug message, and the awaiting caller
     * receives that exception.
     */
    private suspend fun queryProductDetails(
        params: QueryProductDetailsParams
    ) = startConnection().let {
        return@let suspendCoroutine { continuation ->
            billingClient.queryProductDetailsAsync(params,
                ProductDetailsResponseListener { responseCode: BillingResult, productDetailsList: MutableList<ProductDetails> ->
                    if (isBillingResultOk(responseCode) && productDetailsList.isNotEmpty()) {
                        continuation.resume(productDetailsList[0])
                    } else {
                        continuation.resumeWithException(Exception("responseCode: ${responseCode.debugMessage}"))
                    }
                })
        }
    }

    /**
     * Matches each owned subscription to a server record by its first product id. A purchase is
     * renewed when its record is expired and the purchase is successful and auto-renewing. It is
     * reported canceled when its record is not expired and the purchase is canceled, refunded or
     * expired. Purchases that fit neither case, or have no matching record, are skipped, and each
     * batch is sent at most once after the loop.
     */
    override fun checkAutoRenew(subscriptionsData: List<Subscription>) {
        checkConnectionAndExecute(object : OnBillingAction {
            override fun onAction() {
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()

                billingClient.queryPurchasesAsync(params) { billingResult, inv ->
                    if (inventoryIsNotEmpty(billingResult, inv)) {
                        val subscriptionMap = extractSubscriptionMap(subscriptionsData)
                        val purchasesForRenew = mutableListOf<RegInAppPurchase>()
                        val purchasesForCanceled = mutableListOf<String>()
                        inv.forEach {
                            val productId = it.products[0]
                            if (isPurchaseRenew(it, subscriptionMap)) {
                                // Blocks the billing callback until this product's details arrive.
                                // A failed details query throws here and ends the loop before
                                // either batch is sent.
                                val sku = runBlocking {
                                    getProductData(productId, BillingClient.ProductType.SUBS)
                                }
                                purchasesForRenew.add(
                                    PurchaseMapper.createRegInAppPurchaseRequest(
                                        sku,
                                        it,
                                        subscriptionMap[productId]!!.subscriptionID,
                                        BillingClient.ProductType.SUBS
                                    )
                                )
                            } else if (isPurchaseCanceled(it, subscriptionMap)) {
                                // The record is present because isPurchaseCanceled checked for it;
                                // its subscriptionID must also be non-null or this throws.
                                purchasesForCanceled.add(subscriptionMap[productId]!!.subscriptionID!!)
                            }
                        }
                        if (CollectionUtils.isNotEmpty(purchasesForRenew)) {
                            sendRenewRequest(purchasesForRenew)
                        }

                        if (CollectionUtils.isNotEmpty(purchasesForCanceled)) {
                            sendCancelRequest(purchasesForCanceled)
                        }
                    }
                }
            }
        })
    }

    /**
     * A null productID throws. When two records share a productID, the later one wins.
     */
    private fun extractSubscriptionMap(subscriptionsData: List<Subscription>): Map<String, Subscription> =
        subscriptionsData.associateBy { it.productID!! }

    /**
     * Compares purchaseState with the ordinals of PurchaseStateEnum, so that enum's declaration
     * order has to line up with the integer states Play reports.
     */
    private fun isPurchaseRenew(
        purchase: Purchase,
        subscriptions: Map<String, Subscription>
    ): Boolean {
        val productId = purchase.products[0]
        val subscriptionData = subscriptions[productId]
        return subscriptionData != null && isSubscriptionExpired(subscriptionData)
                && purchase.purchaseState == PurchaseStateEnum.PURCHASE_SUCCESSFULLY.ordinal
                && purchase.isAutoRenewing
    }

    private fun isPurchaseCanceled(
        purchase: Purchase,
        subscriptions: Map<String, Subscription>
    ): Boolean {
        val productId = purchase.products[0]
        val subscriptionData = subscriptions[productId]
        return subscriptionData != null && isSubscriptionNotExpired(subscriptionData)
                && (purchase.purchaseState == PurchaseStateEnum.CANCELED.ordinal
                || purchase.purchaseState == PurchaseStateEnum.REFUNDED.ordinal
                || purchase.purchaseState == PurchaseStateEnum.SUBSCRIPTION_EXPIRED.ordinal)
    }

    /**
     * isExpired is read as a flag: 1 means expired and 0 means active. Any other value makes both
     * checks false, so that subscription is neither renewed nor canceled.
     */
    private fun isSubscriptionExpired(subscription: Subscription): Boolean =
        subscription.isExpired == 1

    private fun isSubscriptionNotExpired(subscription: Subscription): Boolean =
        subscription.isExpired == 0

    /**
     * True only for response code 0 with a non-empty purchase list; CollectionUtils treats a null
     * list as empty.
     */
    private fun inventoryIsNotEmpty(billingResult: BillingResult, inv: List<Purchase>) =
        billingResult.responseCode == SUCCESS_RESPONSE_CODE && !CollectionUtils.isEmpty(inv)

    internal suspend fun getProductData(product: String, productType: String) =
        getInAppProductDataList(product, productType)

    /**
     * Wraps a single product id and type into the query, so the first-element pick in
     * queryProductDetails is the requested product.
     */
    suspend fun getInAppProductDataList(product: String, productType: String): ProductDetails {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product)
                .setProductType(productType)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        return queryProductDetails(params)
    }

    /**
     * Blocks the calling thread until the product details are fetched, then maps them with the
     * purchase and itemId into one registration request.
     */
    override fun confirmPurchase(purchase: Purchase, itemId: String?, productType: String) {
        val productData = runBlocking {
            getProductData(purchase.products[0], productType)
        }
        val request = PurchaseMapper.createRegInAppPurchaseRequest(
            productData,
            purchase,
            itemId,
            productType
        )
        sendRegInAppPurchaseRequest(request)
    }

    /**
     * Consuming the token lets the same one-time product be bought again; the result is only
     * logged, and failures are not retried or reported to the listener.
     */
    override fun consumePurchase(purchase: Purchase) {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.consumeAsync(
            params
        ) { billingResult, s ->
            FirebaseEventLoggerManager.logToFirebase("consume()", "consume purchase")
            if (isBillingResultOk(billingResult)) {
                LogUtils.i("$TAG Consumption successful. Provisioning.")
            } else {
                LogUtils.e("$TAG Error while consuming: $s")
            }
        }
    }

    private fun acknowledgePurchase(purchase: Purchase) {
        // Only purchases that are completed and not yet acknowledged qualify, because Play refunds
        // purchases that are left unacknowledged.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(
                acknowledgePurchaseParams
            ) { billingResult ->
                FirebaseEventLoggerManager.logToFirebase(
                    "acknowledgePurchase()",
                    "acknowledgePurchase done!"
                )
                if (isBillingResultOk(billingResult)) {
                    LogUtils.i("$TAG AcknowledgePurchase successful. Provisioning.")
                } else {
                    LogUtils.e("$TAG Error while acknowledgePurchase: $billingResult")
                }
            }
        }
    }

    /**
     * Does nothing unless the client is already connected, since no connection is started here.
     * Only subscription purchases are queried.
     */
    override fun restorePurchases(context: Context) {
        FirebaseEventLoggerManager.logToFirebase("restorePurchases()", " Starting")
        if (billingClient.isReady) {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()

            billingClient.queryPurchasesAsync(params) { billingResult, purchase ->
                if (isBillingResultOk(billingResult)) {
                    if (CollectionUtils.isEmpty(purchase)) {
                        LogUtils.e("There is not item for restore.")
                        return@queryPurchasesAsync
                    }
                    // With no network it marks the app as first-launched and logs, but still goes
                    // on with the restore below.
                    if (NetworkUtils.isNotConnected()) {
                        SharedPreferenceUtils.putIsFirstTimeLaunched(true)
                        LogUtils.e("Unable to restore purchases on application first start - no internet connection")
                    }
                    FirebaseEventLoggerManager.logToFirebase(
                        "restorePurchases()",
                        " Restore data:${purchase}"
                    )
                    // An existing user restores directly. Stored guest data marks the guest as
                    // existing and then restores. With neither, a guest account is created first.
                    if (SharedPreferenceUtils.isExitsUser()) {
                        restorePurchase(purchase, context)
                    } else {
                        if (SharedPreferenceUtils.isExistsGuestUserData()) {
                            SharedPreferenceUtils.putExistsGuestUser(true)
                            restorePurchase(purchase, context)
                        } else {
                            // If guest user does not exist, create guest user and then do the profile/restore after the guest user is created
                            createGuestAccountThenRestore(purchase, context)
                        }
                    }
                } else {
                    LogUtils.e("Iab: Failed to query inventory: $billingResult")
                }
            }
        }
    }

    /**
     * The restore runs only if guest creation reports success; on failure the purchases are not
     * restored and nothing is logged.
     */
    private fun createGuestAccountThenRestore(purchases: List<Purchase>, context: Context) {
        GuestManager.getInstance().createGuestAccount { success ->
            if (success) {
                restorePurchase(purchases, context)
            }
        }
    }

    /**
     * ITEM_ALREADY_OWNED passes the first purchase to the listener. OK consumes or acknowledges
     * only the first purchase but sends the whole list to the listener. Every other code, such as
     * a user cancel, is ignored.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                if (purchases != null) {
                    val purchase = purchases[0]
                    if (purchase != null) {
                        purchasesListener?.onItemAlreadyOwned(purchase)
                    }
                }
            }
            BillingClient.BillingResponseCode.OK -> {
                val appId = JaltetixApplication.getContext().getString(R.string.app_id)
                val purchase = purchases!![0]

                // Apps that are not custom consume the purchase so it can be bought again; custom
                // apps acknowledge it, which keeps it owned.
                if (AppUtils.isNotCustomApp(appId)) {
                    consumePurchase(purchase)
                } else {
                    acknowledgePurchase(purchase)
                }
                notifyPurchaseSuccess(purchases)
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun notifyPurchaseSuccess(purchases: List<Purchase>?) {
        purchasesListener?.onPurchaseSuccess(purchases!!)
    }

    private fun notifyPurchaseError(message: String) {
        purchasesListener?.onError(message)
    }

    internal fun isBillingResultOk(billingResult: BillingResult): Boolean =
        billingResult.responseCode == SUCCESS_RESPONSE_CODE

    override fun buySubscription(activity: Activity, productId: String) {
        FirebaseEventLoggerManager.logToFirebase("buySubscription()", "productId: $productId")
        buy(activity, BillingClient.ProductType.SUBS, productId)
    }

    override fun buySingleIssue(activity: Activity, productId: String) {
        FirebaseEventLoggerManager.logToFirebase("buySingleIssue()", "productId: $productId")
        buy(activity, BillingClient.ProductType.INAPP, productId)
    }

    /**
     * productId carries a suffix after its last dot. The part before the dot is the Play product
     * id, and the full string picks the offer. For example, "news.monthly.p1m" queries product
     * "news.monthly" and chooses the offer whose basePlanId "p1m" appears in the full id.
     */
    private fun buy(activity: Activity, productType: String, productId: String) {
        try {
            checkConnectionAndExecute(object : OnBillingAction {
                override fun onAction() {
                    val list = listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(extractPackage(productId))
                            .setProductType(productType)
                            .build()
                    )
                    val params = QueryProductDetailsParams.newBuilder()
                        .setProductList(list)
                        .build()

                    billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                        if (isBillingResultOk(billingResult) && CollectionUtils.isNotEmpty(
                                productDetailsList
                            )
                        ) {
                            // Only the first product is used, because the query holds a single
                            // product.
                            val productDetails = productDetailsList[0]
                            launchBillingDialog(
                                activity,
                                productDetails,
                                findOfferTokenById(productDetailsList, productId)
                            )
                        } else {
                            FirebaseEventLoggerManager.logToFirebase(
                                "buy()",
                                "product: $productId billingResult: $billingResult"
                            )
                            LogUtils.e("$TAG buy -> querySkuDetailsAsync error, billingResult$billingResult productDetails: $productDetailsList")
                        }
                    }
                }
            })
        } catch (e: Exception) {
            LogUtils.e("$TAG${e.message}")
            notifyPurchaseError(e.message!!)
        }
    }

    /**
     * Starts Play's purchase UI for one product; its outcome arrives later in onPurchasesUpdated.
     */
    private fun launchBillingDialog(
        activity: Activity,
        productDetails: ProductDetails,
        offerToken: String?
    ) {
        //productDetails -> Issue data for a single issue or subscription package
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                    .setProductDetails(productDetails)
                    // Get the offerToken of the selected offer; one-time products have none
                    .apply { offerToken?.let { setOfferToken(it) } }
                    .build()
            )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Reads the first product's subscription offers and returns the first one whose basePlanId is
     * a substring of the full productId. It returns null for one-time products, which have no
     * subscription offers, and when no base plan matches.
     */
    private fun findOfferTokenById(
        productDetailsList: MutableList<ProductDetails>,
        productId: String
    ): String? {
        val offers = productDetailsList[0].subscriptionOfferDetails
        return offers?.firstOrNull {
            productId.contains(it.basePlanId)
        }?.offerToken
    }

    /**
     * Drops everything from the last dot onward, so "a.b.c" becomes "a.b"; a string without a dot
     * makes lastIndexOf return -1 and substring throws.
     */
    private fun extractPackage(product: String) = product.substring(0, product.lastIndexOf("."))

    /**
     * Asks the client directly, with no connection check; it is true only when the feature check
     * returns code 0.
     */
    fun isSubscriptionSupported(): Boolean = isBillingResultOk(
        billingClient.isFeatureSupported(
            BillingClient.FeatureType.SUBSCRIPTIONS
        )
    )
}
