/*
 * Wraps the billing client's callback-based product query in a suspend function. The callback
 * completes a CompletableDeferred with the billing result and product list, and the caller
 * suspends on await until it fires.
 */
package app.purchase

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.solletor.elnolix.ui.purchase.PurchaseFragment
import kotlinx.coroutines.CompletableDeferred

suspend fun queryProducts(
    fragment: PurchaseFragment,
    params: QueryProductDetailsParams
): ProductDetailsResult {
    // Turns the billing callback into a suspending result
    val deferred = CompletableDeferred<ProductDetailsResult>()
    fragment.billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
        deferred.complete(ProductDetailsResult(billingResult, productDetailsList.productDetailsList))
    }
    return deferred.await()
}
