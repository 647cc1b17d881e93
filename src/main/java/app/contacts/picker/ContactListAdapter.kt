/*
 * Shows a sectioned contact list in a RecyclerView. items mixes header and contact entries,
 * selectedContacts decides which rows show a check mark, and each row tap goes through a
 * ClickListener. Callers assign both fields and then call refresh, because assigning them alone
 * redraws nothing.
 */
package app.contacts.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.contacts.HeaderItem
import app.contacts.ItemViewHolder
import app.contacts.ListItem
import app.contacts.RowItem
import app.databinding.ListItemContactBinding
import androidx.recyclerview.widget.RecyclerView
import app.absence.list.ClickListener
import com.solletor.elnolix.lectiokit.model.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ContactListAdapter(
    // Called with the tapped contact (ClickListener case 9).
    @JvmField val binding: (Any?) -> Any?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: List<ListItem> = listOf()

    /**
     * Each row is tested with contains on its model, so whether a row counts as selected depends
     * on Contact's equality.
     */
    @JvmField
    var selectedContacts: Set<Contact> = setOf()

    @JvmField
    val itemsFlow = CoroutineScope(Dispatchers.Default)

    init {
        // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the adapter has
        // items, so a list filled later can still get its position back.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * View type 0 is a header and 1 a contact row; onCreateViewHolder and onBindViewHolder depend
     * on this mapping.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is HeaderItem<*> -> 0
        is RowItem<*> -> 1
        else -> throw IllegalStateException("Unknown item")
    }

    override fun getItemCount() = items.size

    /** Shows the items and selection just set. */
    fun refresh() = notifyDataSetChanged()

    /**
     * viewType only comes from getItemViewType, so any value other than 0 or 1 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ItemViewHolder.create(parent)
            1 -> {
                ListItemContactBinding.inflate(LayoutInflater.from(parent.context), parent).let {
                    ContactViewHolder(it)
                }
            }

            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // The holder type was chosen from the item at this position, so the cast holds as
                // long as items is not replaced without calling refresh.
                items[position].let { it as HeaderItem<String> }.let {
                    holder.bind(it.value)
                }
            }

            is ContactViewHolder -> {
                val row = items[position].let { it as RowItem<Contact> }
                // A contact absent from selectedContacts keeps its check icon GONE, so a recycled
                // view never shows a stale mark.
                val selected = selectedContacts.contains(row.model)
                val contact = row.model
                val views = holder.binding
                (views.name as TextView).text = contact.title
                (views.details as TextView).text = contact.initials
                (views.checkIcon as ImageView).visibility = if (selected) View.VISIBLE else View.GONE
                // A new listener is set on every bind, replacing whatever the recycled holder had
                // for its previous row.
                holder.a.setOnClickListener(ClickListener(this, 9, row))
            }
        }
    }
}
