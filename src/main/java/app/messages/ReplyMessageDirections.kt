/*
 * A navigation action that carries reply or edit arguments: actionId names the action, and
 * arguments packs the five fields into a Bundle under their property names. equals and hashCode
 * compare all five fields, and a null replyIdOrEditId or body hashes to 0, so two directions built
 * from equal values are interchangeable.
 */
package app.messages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solletor.elnolix.R
import com.solletor.elnolix.ui.messages.reply.MessageReplyFragment.Mode
import java.io.Serializable

class ReplyMessageDirections(
	val mode: Mode,
	val threadId: String,
	val replyIdOrEditId: String?,
	val subject: String,
	val body: String?,
) : NavDirections {

	override val actionId = R.id.actionReplyMessage

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is app.messages.ReplyMessageDirections) return false

		if (this.mode != other.mode) return false
		if (this.threadId != other.threadId) return false
		if (this.replyIdOrEditId != other.replyIdOrEditId) return false
		if (this.subject != other.subject) return false
		if (this.body != other.body) return false
        return true
    }

    override fun hashCode(): Int {
        // The standard 31-multiplier combination in declaration order; reordering the steps
        // changes the hash values but not equality.
        var result = mode.hashCode()
		result = 31 * result + threadId.hashCode()
		result = 31 * result + (replyIdOrEditId?.hashCode() ?: 0)
		result = 31 * result + subject.hashCode()
		result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
		return "ActionReplyMessage(mode=$mode, threadId=$threadId, replyIdOrEditId=$replyIdOrEditId, subject=$subject, body=$body)"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the Mode class, so every instance is stored the same way: as
            // Parcelable if Mode implements it, otherwise as Serializable, which enums always are.
            if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                throw UnsupportedOperationException(Mode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
			result.putString("threadId", this.threadId)
			// Null values are still put, so the receiver finds these keys present with a null
			// value.
			result.putString("replyIdOrEditId", this.replyIdOrEditId)
			result.putString("subject", this.subject)
			result.putString("body", this.body)
            return result
        }
}
