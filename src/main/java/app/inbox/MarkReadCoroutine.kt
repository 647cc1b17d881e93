package app.inbox

import messageinbox.MessageInboxViewModel
import com.solletor.elnolix.lectiokit.model.Mailbox
import com.solletor.elnolix.lectiokit.model.MessageThread
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonPrimitive

/**
 * Marks one thread read (native "markMessageRead" by the thread's id) and stores the mailbox the
 * school system answers with, so the inbox shows the thread read. An error goes to the view
 * model's error state.
 */
class MarkReadCoroutine(
    private val viewModel: MessageInboxViewModel,
    private val thread: MessageThread,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val mailbox = viewModel.client.sendRequest(
                "markMessageRead", mapOf("id" to JsonPrimitive(thread.id)), Mailbox.serializer()
            )
            viewModel.store(mailbox)
        } catch (e: Exception) {
            viewModel.showError(e)
        }
    }
}
