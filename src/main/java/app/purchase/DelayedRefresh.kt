package app.purchase

import com.solletor.elnolix.ui.purchase.PurchaseFragment
import kotlinx.coroutines.delay

/**
 * Waits 3 seconds before calling [connectBillingClient].
 */
suspend fun PurchaseFragment.delayedRefresh() {
    // Suspends rather than blocks, so cancelling the caller skips the reconnect.
    delay(3000)
    connectBillingClient()
}
