/*
 * Fetches product details off the main thread and fills the purchase screen with them. The details
 * are stored on the fragment by product ID, and the subscription's monthly and yearly prices go
 * into the second and third offer rows. Those rows then hide their primary marker and show the
 * price marker.
 */
package app.purchase

import android.view.View
import com.android.billingclient.api.QueryProductDetailsParams
import com.solletor.elnolix.ui.purchase.PurchaseFragment
import items.OfferItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPrices(
    fragment: PurchaseFragment,
    params: QueryProductDetailsParams
) {
    val result = withContext(Dispatchers.IO) {
        queryProducts(
            fragment,
            params
        )
    }
    // A non-zero response code goes to the fragment's handleBillingResult and returns early,
    // leaving the map and both rows untouched.
    if(result.billingResult.responseCode != 0) {
        fragment.handleBillingResult(result.billingResult)
        return
    }
    fragment.productDetailsMap = result.productDetailsList!!.associateBy { it.productId }
    // Only the subscription product sets text. The shown price is the formatted price of the first
    // pricing phase of the matching offer, or null when findProductDetails finds none.
    result.productDetailsList!!.forEach {productDetail ->
        when(productDetail.productId) {
            "com.solletor.elnolix.subscription" -> {
                (fragment.binding!!.second as OfferItemBinding).secondaryMarker.text = PurchaseFragment.findProductDetails(
                    productDetail,
                    "subscription-monthly-1"
                )?.let { it.pricingPhases.pricingPhaseList.first().formattedPrice }
                (fragment.binding!!.third as OfferItemBinding).secondaryMarker.text = PurchaseFragment.findProductDetails(
                    productDetail,
                    "subscription-yearly-1"
                )?.let { it.pricingPhases.pricingPhaseList.first().formattedPrice }
            }
        }
    }
    for(binding in listOf(
        fragment.binding!!.second as OfferItemBinding,
        fragment.binding!!.third as OfferItemBinding)
    ) {
        binding.primaryMarker.visibility = View.INVISIBLE
        binding.secondaryMarker.visibility = View.VISIBLE
    }
}
