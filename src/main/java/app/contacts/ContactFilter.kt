/*
 * Narrows the contacts of a RecipientSelector to those matching a typed prefix, as an Android
 * Filter. performFiltering reads adapter.items on the filter's worker thread and builds the
 * result, then publishResults empties the adapter and refills it from that result.
 */
package app.contacts

import android.widget.Filter
import com.solletor.elnolix.lectiokit.model.Contact
import app.messages.send.RecipientSelector
import d6.j_2

class ContactFilter(
    val adapter: RecipientSelector
) : Filter() {
    override fun performFiltering(prefix: CharSequence?): FilterResults {
        val source = adapter.items
        return FilterResults().apply {
            // A null or empty prefix skips matching and passes the whole source list through.
            if (!prefix.isNullOrEmpty()) {
                val strPrefix = prefix.toString()
                val result = java.util.ArrayList<Contact>()

                source.forEach { contact ->
                    if (
                        j_2.R(contact.title, strPrefix, true) ||
                        contact.initials?.let { j_2.R(it, strPrefix, true) } == true
                    ) {
                        result.add(contact)
                    }
                }
                
                values = result
                count = result.size
            } else {
                values = source
                count = source.size
            }
        }
    }

    override fun publishResults(
        prefix: CharSequence?,
        results: FilterResults?
    ) {
        val adapter = adapter
        adapter.clear()
        
        if (results != null && results.count > 0) {
            adapter.addAll(results.values as List<Contact>)
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyDataSetInvalidated()
        }
    }
}
