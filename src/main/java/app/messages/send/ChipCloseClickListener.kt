package app.messages.send

import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.solletor.elnolix.lectiokit.model.Contact
import com.solletor.elnolix.ui.messages.send.MessageSendFragment

/**
 * A recipient chip's close icon: removes the chip from the chip group and the contact from the
 * message's recipients.
 */
class ChipCloseClickListener(
    val fragment: MessageSendFragment,
    val chip: Chip,
    val contact: Contact
) : View.OnClickListener {
    override fun onClick(view: View?) {
        (fragment.binding?.thirdChild as ChipGroup?)?.removeView(chip)
        fragment.recipients.remove(contact)
    }
}
