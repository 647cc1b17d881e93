package app.session

import app.messages.MessagesViewModel
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.first

class TokenRefreshChecker(private val viewModel: MessagesViewModel) {
    suspend operator fun invoke() {
        val lastUpdated = viewModel.lastUpdated.first()
        // Refreshes only when strictly older than maxAge; an age of exactly maxAge does not
        // refresh.
        if (Duration.between(lastUpdated, Instant.now()) > viewModel.maxAge) {
            viewModel.refresh()
        }
    }
}
