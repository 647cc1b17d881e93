package app.purchase

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.solletor.elnolix.ui.purchase.PurchaseFragment
import kotlinx.coroutines.launch

/**
 * The purchase screen's billing connection listener (app.common.DelegatingWrapper kind 18) hands
 * on here. Once connected, the subscription product's prices are loaded and earlier purchases
 * still unacknowledged go to the backend; a failed setup goes to handleBillingResult (which shows
 * the error dialog, or reconnects on -1).
 */
fun PurchaseFragment.onBillingSetupFinished(result: BillingResult) {
    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
        handleBillingResult(result)
        return
    }
    val params = QueryProductDetailsParams.newBuilder()
        .setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("com.solletor.elnolix.subscription")
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        )
        .build()
    lifecycleScope.launch { loadPrices(this@onBillingSetupFinished, params) }
    lifecycleScope.launch { acknowledgePurchases() }
}

/**
 * A lost billing connection is tried again after a delay (delayedRefresh); leaving the screen
 * cancels that.
 */
fun PurchaseFragment.onBillingServiceDisconnected() {
    lifecycleScope.launch { delayedRefresh() }
}
