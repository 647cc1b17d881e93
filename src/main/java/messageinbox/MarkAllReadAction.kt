package messageinbox

import app.documents.CallbackAdapter
import messageinbox.MessageInboxViewModel
import com.solletor.elnolix.lectiokit.model.Mailbox
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the mark-all-read request (native "markAllMessagesRead", handed in as the CallbackAdapter
 * that sends it) and stores the mailbox it answers with, so the inbox shows every thread read.
 * An error goes to the view model's error state.
 */
class MarkAllReadAction(
    private val viewModel: MessageInboxViewModel,
    private val request: CallbackAdapter,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val mailbox = suspendCoroutineUninterceptedOrReturn<Any?> { request.invoke(it) } as Mailbox
            viewModel.store(mailbox)
        } catch (e: Exception) {
            viewModel.showError(e)
        }
    }
}
