/*
 * Turns favorite ids and contacts into the flat header-and-row list the adapter shows. Contacts go
 * into buckets keyed by label, the buckets are flattened in insertion order, and the result is
 * written to the adapter on the main thread.
 */
package app.contacts2

import com.solletor.elnolix.lectiokit.model.Contact
import app.contacts.HeaderItem
import app.contacts.ListItem
import app.contacts.RowItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Groups contacts into a favorites section and sections by first letter, then hands the list to the adapter.
internal suspend fun ContactSectionJob(
    output: ContactListAdapter,
    favoriteIds: Set<String>,
    contacts: List<Contact>,
) {
    val sectionsMap = mutableMapOf<String, MutableList<Contact>>()
    val hasFavorites = favoriteIds.isNotEmpty()
    if (hasFavorites && contacts.isNotEmpty()) {
        // The favorites bucket is created before any other, so the insertion-ordered map puts it
        // first. Letter buckets follow in the order their first contact appears, unsorted.
        sectionsMap["★"] = mutableListOf<Contact>()
    }
    contacts.forEach { contact ->
        if (favoriteIds.contains(contact.qualifiedId)) {
            sectionsMap["★"]!!.add(contact)
        } else {
            val firstLetter = contact.title.firstOrNull()?.uppercaseChar()
            // Example: titles "bo", "42x" and "alf" give labels B, # and A, in that order.
            val label = when {
                firstLetter?.isDigit() == true -> "#"
                firstLetter != null -> firstLetter.toString()
                else -> ""
            }
            val bucket = sectionsMap[label]
            if (bucket != null) {
                bucket.add(contact)
            } else {
                val newBucket = mutableListOf<Contact>()
                newBucket.add(contact)
                sectionsMap[label] = newBucket
            }
        }
    }

    val flattenedItems = mutableListOf<ListItem>()
    sectionsMap.forEach { (label, entries) ->
        if (entries.isEmpty()) return@forEach
        flattenedItems.add(HeaderItem(label))
        entries.forEach { contact ->
            flattenedItems.add(RowItem(contact))
        }
    }

    // withContext checks for cancellation on entry, so a job superseded by a newer submitList
    // during grouping stops here without touching the adapter.
    withContext(Dispatchers.Main) {
        output.items = flattenedItems
        output.selectedIds = favoriteIds
        output.notifyDataSetChanged()
    }
}
