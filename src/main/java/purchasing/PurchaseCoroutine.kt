package purchasing

import app.purchase.verifyPurchase
import com.android.billingclient.api.Purchase
import com.solletor.elnolix.ui.purchase.PurchaseFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block PurchaseFragment.onPurchasesUpdated launches (GlobalScope) for each purchase
 * that is not pending: the purchase goes to the backend (verifyPurchase), which alone grants the
 * membership. It is the launch block in its compiled form (scope, continuation), so it can be
 * handed to launch as a plain Function2.
 */
class PurchaseCoroutine(
    private val purchase: Purchase,
    private val fragment: PurchaseFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { verifyPurchase(purchase, fragment) }.startCoroutineUninterceptedOrReturn(continuation)
}
