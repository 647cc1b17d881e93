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
import app.fragment.FragmentContactsBinding
import app.absence.list.ClickListener
import com.solletor.elnolix.lectiokit.model.Contact
import g6.E_2
import g6.w_2
import z0.I_2
import z0.g0_2

class ContactListAdapter(
    private val binding: FragmentContactsBinding,
) :
    I_2<g0_2>() {

    var items: List<ListItem> = listOf()

    var selectedContacts: Set<Contact> = setOf()

    private val itemsFlow = w_2.b(E_2.a)

    init {
        o()
    }

    /**
     * View type 0 is a header and 1 a contact row; h and f depend on this mapping.
     */
    override fun c(position: Int) = when (items[position]) {
        is HeaderItem<*> -> 0
        is RowItem<*> -> 1
    }

    override fun a() = items.size

    /**
     * viewType only comes from c, so any value other than 0 or 1 throws.
     */
    override fun h(parent: ViewGroup, viewType: Int): g0_2 {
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

    override fun f(holder: g0_2, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // The cast holds because only HeaderItem positions get view type 0 and hence an
                // ItemViewHolder.
                items[position].let { it as HeaderItem<String> }.let {
                    holder.bind(it.value)
                }
            }

            is ContactViewHolder -> {
                val row = items[position].let { it as RowItem<Contact> }
                // Selection is a set lookup, so it depends on Contact equality, not object
                // identity.
                val selected = selectedContacts.contains(row.model)
                val contact = row.model
                val views = holder.binding
                (views.name as TextView).text = contact.name
                (views.details as TextView).text = contact.description
                (views.checkIcon as ImageView).visibility = if (selected) View.VISIBLE else View.GONE
                // Rebound on every bind because a recycled holder may now show a different row.
                holder.a.setOnClickListener(ClickListener(this, 9, row))
            }
        }
    }
}
