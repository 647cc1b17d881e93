/*
 * Sorts the contacts, inserts a header each time the section title changes and then runs
 * ContactSelectionSaver on Dispatchers.Main with the adapter, the built items and the selection.
 */
package app.contacts.picker

import android.content.Context
import app.contacts.HeaderItem
import app.contacts.ListItem
import app.contacts.RowItem
import app.coordinator.ElementComparator
import com.solletor.elnolix.lectiokit.model.Contact
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactSectionsLoader(
    private val contacts: List<Contact>,
    private val context: Context,
    private val adapter: ContactListAdapter,
    private val selectedContacts: Set<Contact>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    /** Adapts contacts to list items by adding section headers. */
    suspend fun load() {
        // Headers appear only when the title changes, so the sort must keep each section's
        // contacts together. Otherwise a title is repeated as a second header.
        val sorted = contacts.sortedWith(ElementComparator(6))
        val items = ArrayList<ListItem>()
        var lastSection: String? = null
        for (contact in sorted) {
            // Section title resource for the contact's type
            val sectionRes = when (contact.type.ordinal) {
                0 -> 2131886269
                1 -> 2131886270
                // Ordinals 2 and 3 share one title, as do 4 and 5, so adjacent contacts of those
                // types fall under a single header.
                2, 3 -> 2131886271
                4, 5 -> 2131886266
                6 -> 2131886268
                7 -> 2131886267
                else -> throw NoWhenBranchMatchedException()
            }
            val section = context.getString(sectionRes)
            // Example: the titles A, A, B produce header A, row, row, header B, row.
            if (section != lastSection) {
                items.add(HeaderItem(section))
                lastSection = section
            }
            items.add(RowItem(contact))
        }

        // withContext suspends load until the block finishes on the main thread, where
        // RecyclerView adapter updates are made.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ContactSelectionSaver(adapter, items, selectedContacts, null) as suspend CoroutineScope.() -> Any?)
    }
}
