package app.phases

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.Phase
import databinding.PhaseRowBinding
import app.documents.CallbackAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.contacts.ItemViewHolder
import ui.ListItem
import util.toLocalDate
import util.weekNumber

/**
 * A [RecyclerView.Adapter] for the phases of a study plan, each entry shown as a header followed by its phases.
 */
class PhaseListAdapter(val source: CallbackAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = listOf<ListItem>()
    private val scope = CoroutineScope(Dispatchers.Default)

    init {
        // Loading starts at construction; the list shows no rows until the first background build
        // finishes.
        loadItems()
    }

    fun loadItems() {
        // The entries reference is read on the calling thread before the coroutine starts.
        val entries = source.entries
        // The rows are built in the background and handed to the adapter on the main thread.
        scope.launch {
            val newItems = mutableListOf<ListItem>()
            entries.forEach { entry ->
                newItems += ListItem.HeaderItem(entry.team.name)
                entry.phases.forEach { phase ->
                    newItems += ListItem.RowItem(phase)
                }
            }
            // items is only replaced on the main thread, so counting and binding never see a
            // half-built list.
            withContext(Dispatchers.Main) { loadItemsItems(newItems) }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * These view type values must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ListItem.HeaderItem<*> -> 0
        is ListItem.RowItem<*> -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // The holder type comes from getItemViewType, so this position holds a header
                // item.
                val item = items[position] as ListItem.HeaderItem<String>
                holder.bind(item.value)
            }
            is PhaseRowViewHolder -> {
                val item = items[position] as ListItem.RowItem<Phase>
                val model = item.model
                holder.binding.title.text = model.title
                val periods = model.periods.map { period ->
                    val start = period.start.toLocalDate().weekNumber()
                    val end = period.end.toLocalDate().weekNumber()
                    // A period within week 3 gives "3"; weeks 3 to 5 give "3 - 5". Several periods
                    // are joined as "3, 7 - 9".
                    if (start == end) start.toString() else "$start - $end"
                }
                holder.binding.periods.text = holder.itemView.context.getString(R.string.mission_phase_period, periods.joinToString(", "))
                // Set on every bind, so a recycled row always navigates to the phase it currently
                // shows.
                holder.itemView.setOnClickListener { source.navigate(ShowPhaseAction(item.model)) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ItemViewHolder.create(parent)
            1 -> PhaseRowViewHolder(PhaseRowBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.phase_row, parent, false)))
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }
    }

    private fun loadItemsItems(list: List<ListItem>) {
        items = list
        // The whole list is swapped at once, so every row is rebound.
        notifyDataSetChanged()
    }
}
