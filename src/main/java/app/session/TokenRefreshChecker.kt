/*
 * Refreshes the message inbox only when its last update is older than the view model's maxAge.
 */
package app.session

import messageinbox.MessageInboxViewModel
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TokenRefreshChecker(private val viewModel: MessageInboxViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val lastUpdated = viewModel.lastUpdated.first()
        // For example, with a maxAge of 10 minutes and a last update 11 minutes ago, the gap is
        // greater, so refresh runs.
        if (Duration.between(lastUpdated, Instant.now()) > viewModel.maxAge) {
            viewModel.refresh()
        }
    }
}
