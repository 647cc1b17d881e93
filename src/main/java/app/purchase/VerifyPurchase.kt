package app.purchase

import com.android.billingclient.api.Purchase
import com.solletor.elnolix.MembershipStore
import com.solletor.elnolix.backend.VerifyPurchaseRequest
import com.solletor.elnolix.ui.purchase.PurchaseFragment
import extensions.session
import extensions.showError
import network.Backend

/**
 * Sends the purchase to the backend and stores the membership it returns.
 */
suspend fun verifyPurchase(
    purchase: Purchase,
    fragment: PurchaseFragment
) {
    try {
        val token = purchase.purchaseToken
        // Only the first product of the purchase is sent. An empty list throws here, and the catch
        // below reports it.
        val productId = purchase.products.first()
        val request = VerifyPurchaseRequest(token, productId)
        val api = Backend.createAuthenticatedApi(fragment.requireActivity().session.account.token)
        val membership = api.verifyPurchase(request)
        // The membership is stored only after the backend accepts the purchase.
        MembershipStore.resolve(fragment.requireContext()).updateMembership(membership)
    } catch(error: Exception) {
        fragment.showError(error)
    }
}
