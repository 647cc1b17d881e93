package app.tasks

import com.solletor.elnolix.lectiokit.model.Mailbox
import kotlinx.serialization.json.JsonPrimitive
import messageinbox.MessageInboxViewModel
import kotlin.coroutines.Continuation

/**
 * Deletes one message thread (native "deleteMessageThread" by the thread's id) and answers the
 * mailbox the school system returns; the inbox's ThreadTaskRunner runs it and stores the answer.
 */
class ThreadTask(
    private val viewModel: MessageInboxViewModel,
    private val threadId: String,
    continuation: Continuation<*>?,
) : suspend () -> Mailbox {
    override suspend fun invoke(): Mailbox = viewModel.client.sendRequest(
        "deleteMessageThread", mapOf("id" to JsonPrimitive(threadId)), Mailbox.serializer()
    )
}
