package app.contacts2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.absence.list.ClickListener
import app.session.ReferenceAdapter
import app.session.ServiceHolder
import app.session2.CallbackDispatcher
import com.solletor.elnolix.lectiokit.model.Contact
import app.contacts.ItemViewHolder
import com.solletor.elnolix.ui.ListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ContactListAdapter(
    val owner: CallbackDispatcher,
    val listener: ReferenceAdapter,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<ListItem> = emptyList()
    var selectedIds: Set<String> = emptySet()
    val results = CoroutineScope(Dispatchers.Default)

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * 0 is a header, 1 a contact row; onCreateViewHolder must map these same numbers.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ListItem.HeaderItem<*> -> 0
        is ListItem.RowItem<*> -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> ItemViewHolder.create(
                parent
            )
            1 -> ContactViewHolder(
                ServiceHolder.inflate(LayoutInflater.from(parent.context), parent)
            )
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class picks the branch; the casts assume getItemViewType gave this position
        // that holder.
        if (holder is ItemViewHolder) {
            holder.bind(
                (items[position] as ListItem.HeaderItem<String>).value
            )
        } else if (holder is ContactViewHolder) {
            val rowItem = items[position] as ListItem.RowItem<Contact>
            val contact = rowItem.model
            holder.binding.fourth.text = contact.title
            holder.binding.third.text = contact.initials
            // Listeners are set on every bind because a recycled holder may show a different row.
            holder.itemView.setOnClickListener(
                ClickListener(this,8, rowItem)
            )
            holder.itemView.setOnCreateContextMenuListener(ContactContextMenuListener(this, rowItem,0))
        }
    }
}
