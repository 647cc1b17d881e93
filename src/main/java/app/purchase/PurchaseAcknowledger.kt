/*
 * Queries the billing client for subscription purchases and passes each purchase that is neither
 * acknowledged nor pending to verifyPurchase, together with this fragment. Each verifyPurchase
 * call is launched in GlobalScope, so this function returns without waiting for any of them.
 */
package app.purchase

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.solletor.elnolix.ui.purchase.PurchaseFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Acknowledges any unacknowledged, non-pending subscription purchases.
 */
suspend fun PurchaseFragment.acknowledgePurchases() {
    val result = billingClient.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
    )
    // When the query response is not OK, no purchase is looked at and the function simply returns.
    if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        result.purchasesList.forEach { purchase ->
            if (!purchase.isAcknowledged && purchase.purchaseState != Purchase.PurchaseState.PENDING) {
                GlobalScope.launch {
                    verifyPurchase(purchase, this@acknowledgePurchases)
                }
            }
        }
    }
}
