package app.inbox

import messageinbox.MessageInboxViewModel
import com.solletor.elnolix.lectiokit.model.Mailbox
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a request that answers the mailbox (such as app.tasks.ThreadTask) with the inbox's refresh
 * spinner shown, and stores the answer so the list follows. An error goes to the view model's
 * error state.
 */
class ThreadTaskRunner(
    private val viewModel: MessageInboxViewModel,
    private val task: suspend () -> Mailbox,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isRefreshing.value = true
        try {
            viewModel.store(task())
        } catch (e: Exception) {
            viewModel.showError(e)
        } finally {
            viewModel.isRefreshing.value = false
        }
    }
}
