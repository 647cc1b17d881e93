package app.session

import app.messages.MessagesViewModel
import com.solletor.elnolix.lectiokit.model.Mailbox

class MessageThreadsLoader(private val viewModel: BaseCacheViewModel) {
    suspend operator fun invoke() {
        viewModel.isRefreshing.value = true
        // Errors, including a failed cast, go to refreshSource instead of being thrown, and
        // isRefreshing is always reset.
        try {
            val threads = (viewModel as MessagesViewModel).client
                .fetch("messageThreads", emptyMap(), Mailbox.serializer())
            viewModel.handleLoaded(threads)
        } catch (ex: Exception) {
            viewModel.refreshSource.value = ex
        } finally {
            viewModel.isRefreshing.value = false
        }
    }
}
