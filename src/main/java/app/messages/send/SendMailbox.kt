/*
 * Sends a composed message from the send screen, caches the sent mailbox and leaves the screen,
 * with a suspend wrapper that lets the send menu run it in a coroutine.
 */
package app.messages.send

import androidx.navigation.fragment.findNavController
import app.session.ActivityUtils
import app.session.showError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.solletor.elnolix.lectiokit.model.Mailbox
import com.solletor.elnolix.ui.messages.send.MessageSendFragment

suspend fun sendMailbox(
    fragment: MessageSendFragment,
    recipients: ArrayList<String>,
    text: String,
    subject: String
) {
    try {

        val meta = ActivityUtils.getLoggedIn(fragment.requireActivity())
        val client = meta.elnolixClient
        // If this call fails, the caching and navigation below are skipped and the catch shows the
        // error instead.
        val sentMessage = client.sendMessage(recipients, text, subject)

        val m = ActivityUtils.getLoggedIn(fragment.requireActivity())
        // The sent mailbox is stored under the mailbox-newest key and encoded with the Mailbox
        // serializer.
        m.cache.saveValue(sentMessage, "mailbox-newest", Mailbox.serializer())

        fragment.findNavController().popBackStack()
    } catch (ex: Exception) {
        fragment.showError(ex)
    }

    // Reached after success or a caught failure, so the sending flag is cleared either way.
    fragment.sending = false
}

/**
 * The send menu's launch block: sends the message (recipients' qualified ids, body with footer,
 * subject) through sendMailbox.
 */
class SendMailboxContinuation(
    private val fragment: MessageSendFragment,
    private val recipients: ArrayList<String>,
    private val text: String,
    private val subject: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendMailbox(fragment, recipients, text, subject)
}
