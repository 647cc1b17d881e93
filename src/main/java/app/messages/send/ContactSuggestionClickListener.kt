package app.messages.send

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.solletor.elnolix.lectiokit.model.Contact
import com.solletor.elnolix.ui.messages.send.MessageSendFragment

class ContactSuggestionClickListener(
    val fragment: MessageSendFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val binding = fragment.binding

        // The adapter must hold Contact items, or this cast throws. Read before the field is
        // cleared: clearing it filters the suggestions again (the tapped row may then hold another).
        val contact = parent.getItemAtPosition(position) as Contact
        (binding.fourthChild as AutoCompleteTextView).setText(null)
        val recipients = fragment.recipients

        // Picking a contact that is already a recipient only clears the input, so each recipient
        // gets at most one chip.
        if (recipients.contains(contact)) return
        recipients.add(contact)

        val chip = Chip(fragment.context, null)
        chip.text = contact.title
        chip.isClickable = true
        chip.isCheckable = false
        // The close icon is the only way to remove a recipient again.
        chip.isCloseIconVisible = true

        (fragment.binding.thirdChild as ChipGroup).addView(chip)

        // a callback on chip close icon
        chip.setOnCloseIconClickListener(ChipCloseClickListener(fragment, chip, contact))
    }
}
