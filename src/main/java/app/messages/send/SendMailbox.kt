package app.messages.send

import androidx.navigation.fragment.findNavController
import app.session.appContainer
import app.session.handleError
import com.solletor.elnolix.lectiokit.model.Contact
import com.solletor.elnolix.lectiokit.model.Mailbox
import com.solletor.elnolix.ui.messages.send.MessageSendFragment

suspend fun sendMailbox(
    fragment: MessageSendFragment,
    recipients: ArrayList<Contact>,
    subject: String,
    text: String
) {
    try {

        val meta = fragment.requireActivity().appContainer()
        val client = meta.client
        val sentMessage = client.sendMessage(recipients, subject, text)

        val m = fragment.requireActivity().appContainer()
        // The sent message is stored before leaving the screen.
        m.storage.saveValue(sentMessage, "mailbox-newest", Mailbox.serializer())

        fragment.findNavController().popBackStack()
    } catch (ex: Exception) {
        fragment.handleError(ex)
    }

    // The catch returns normally, so this runs after both success and failure and allows another
    // send.
    fragment.isSending = false
}
