/*
 * Sends a purchase's token and first product ID to the backend, authenticated with the logged-in
 * user's token, then stores the returned membership in the session. Any exception is shown on the
 * fragment instead of propagating.
 */
package app.purchase

import com.android.billingclient.api.Purchase
import com.solletor.elnolix.SessionManager
import com.solletor.elnolix.backend.VerifyPurchaseRequest
import com.solletor.elnolix.ui.purchase.PurchaseFragment
import app.session.ActivityUtils
import app.session.showError
import app.api.ApiClient

suspend fun verifyPurchase(
    purchase: Purchase,
    fragment: PurchaseFragment
) {
    try {
        val token = purchase.purchaseToken
        // Only the first product is verified, even if the purchase lists more.
        val productId = purchase.products.first()
        val request = VerifyPurchaseRequest(token, productId)
        val api = ApiClient.createAuthenticatedApi(ActivityUtils.getLoggedIn(fragment.requireActivity()).user.token)
        val membership = api.verifyPurchase(request)
        SessionManager.resolve(fragment.requireContext()).updateMembership(membership)
    } catch(error: Exception) {
        fragment.showError(error)
    }
}
