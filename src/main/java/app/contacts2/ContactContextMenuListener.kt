package app.contacts2

import android.view.ContextMenu
import android.view.View
import app.contacts.RowItem
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.Contact

/**
 * A contact row's long-press menu (kind 0, the contacts list): one item that adds the contact to
 * the favourites or removes it, through the adapter's listener (ContactsViewModel
 * .changeFavoriteStatus).
 */
class ContactContextMenuListener(
    val adapter: ContactListAdapter,
    val item: RowItem<Contact>,
    val kind: Int
) : View.OnCreateContextMenuListener {
    override fun onCreateContextMenu(menu: ContextMenu, view: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        val contact = item.model
        val favorite = adapter.selectedIds.contains(contact.qualifiedId)
        menu.add(if (favorite) R.string.contacts_remove_favorite else R.string.contacts_add_favorite)
            .setOnMenuItemClickListener {
                adapter.listener.invoke(contact, !favorite)
                true
            }
    }
}
