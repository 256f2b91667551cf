/*
 * Wraps the Play Billing client to buy and restore a single in-app product. The client is built
 * with this object as its purchase listener and starts connecting in init. purchase() creates a
 * fresh deferred, looks up the product's details, launches the billing flow, then suspends until
 * onPurchasesUpdated completes or fails that deferred. restore() waits for the client to be ready,
 * then looks at owned in-app purchases. Both paths acknowledge a purchase that is PURCHASED, and
 * endConnection releases the client.
 */
package com.solvino.flip.utils

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

class IAPUpgrader(val context: Context) : PurchasesUpdatedListener, BillingClientStateListener {
    private var client = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases().build()
    /**
     * The only product id queried by purchase(); restore() does not filter by it and accepts any
     * purchased in-app item.
     */
    private var PRODUCT_ID = "remove_ads"

    /**
     * Links the listener callback to the suspended purchase() call: purchase() replaces it on each
     * call, and onPurchasesUpdated completes it; while it is null, the callback does nothing.
     */
    private var deferred: CompletableDeferred<Purchase>? = null

    /**
     * Returns early for already acknowledged purchases, otherwise suspends on the coroutine
     * extension until the acknowledge request returns.
     */
    private suspend fun acknowledge(purchase: Purchase) {
        if (purchase.isAcknowledged) return
        client.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        )
    }

    init {
        client.startConnection(this)
    }

    override fun onBillingSetupFinished(result: BillingResult) {

    }

    override fun onPurchasesUpdated(result: BillingResult, list: List<Purchase>?) {
        // Only the first purchase in the update is used; a null or empty list counts as failure.
        val purchase = list?.getOrNull(0)
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
            deferred?.complete(purchase)
        } else {
            // Any non-OK code, such as a user cancel, makes the await in purchase() throw this
            // BillingException with the client's debug message.
            deferred?.completeExceptionally(
                BillingException(result.debugMessage)
            )
        }
    }

    override fun onBillingServiceDisconnected() {

    }

    val isReady: Boolean
        get() = client.isReady

    fun endConnection() {
        client.endConnection()
    }

    suspend fun purchase(activity: Activity): PurchaseResult {
        deferred = CompletableDeferred()

        // Turns the callback-based product query into a suspension; a null list becomes empty and
        // the response code is not checked.
        val skus = suspendCoroutine<List<SkuDetails>> { cont ->
            client.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder()
                    .setSkusList(listOf(PRODUCT_ID))
                    .setType("inapp")
                    .build()
            ) { _, list ->
                cont.resume(list ?: listOf())
            }
        }

        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skus.first())
            .build()

        client.launchBillingFlow(
            activity,
            flowParams
        )

        // Suspends until onPurchasesUpdated runs; a PENDING purchase falls into the Failure branch
        // and is not acknowledged.
        val purchase = deferred?.await()
        return if (purchase == null || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            PurchaseResult.Failure
        } else {
            acknowledge(purchase)
            PurchaseResult.Success
        }
    }

    suspend fun restore(): Boolean {
        // Polls once a second, since the connection is started in init and may not have finished
        // yet.
        while (!client.isReady) {
            delay(1000)
        }

        val result = client.queryPurchasesAsync("inapp")

        // Picks the first purchase in state PURCHASED, so pending ones do not count as restored.
        val purchase = result.purchasesList?.firstOrNull {
            it.purchaseState == Purchase.PurchaseState.PURCHASED
        }

        if (purchase != null && !purchase.isAcknowledged) {
            acknowledge(purchase)
        }

        return purchase != null
    }
}
