/*
 * Refreshes the inbox. It sets isRefreshing, sends the "messageThreads" request through the
 * client, decoded as a Mailbox, stores the threads in the view model and then clears the flag.
 */
package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import messageinbox.MessageInboxViewModel
import com.solletor.elnolix.lectiokit.model.Mailbox

class MessageThreadsLoader(private val viewModel: BaseCacheViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.isRefreshing.value = true
        // Errors, including a failed cast, go to resultHolder instead of being thrown, and
        // isRefreshing is always reset.
        try {
            // The cast only works on a MessageInboxViewModel. Any other BaseCacheViewModel ends up
            // as a ClassCastException in resultHolder, not as a crash.
            val threads = (viewModel as MessageInboxViewModel).client
                .sendRequest("messageThreads", emptyMap(), Mailbox.serializer())
            viewModel.store(threads)
        } catch (ex: Exception) {
            viewModel.resultHolder.value = ex
        } finally {
            viewModel.isRefreshing.value = false
        }
    }
}
