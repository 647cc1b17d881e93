/*
 * Turns study plan entries into one flat list for a RecyclerView: each entry adds a header row
 * holding its team name, followed by one row per phase. loadItems builds that list on a background
 * coroutine and passes it to loadItemsItems on the main thread, which swaps it in and redraws.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree with each other: view type 0
 * pairs HeaderItem with ItemViewHolder, and type 1 pairs RowItem with PhaseRowViewHolder. Tapping
 * a phase row hands its Phase to source.
 */
package app.phases

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.Phase
import com.solletor.elnolix.lectiokit.model.StudyPlanEntry
import databinding.PhaseRowBinding
import app.documents.CallbackAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.contacts.HeaderItem
import app.contacts.ItemViewHolder
import app.contacts.ListItem
import app.contacts.RowItem
import app.util.DateUtils.toLocalDate
import app.util.DateUtils.weekOfYear

/**
 * A [RecyclerView.Adapter] for the phases of a study plan, each entry shown as a header followed by its phases.
 */
class PhaseListAdapter(val source: CallbackAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned only by loadItemsItems, which runs on the main thread, so the RecyclerView
     * callbacks always read a complete list.
     */
    private var items = listOf<ListItem>()
    @JvmField
    val scope = CoroutineScope(Dispatchers.Default)

    init {
        // Called with no entries, so the adapter shows nothing until loadItems is called again
        // with real entries.
        loadItems()
    }

    // The study plan's entries arrive through PhaseItemsLoader (CallbackAdapter case 28).
    fun loadItems(entries: List<StudyPlanEntry> = emptyList()) {
        // The rows are built in the background and handed to the adapter on the main thread.
        scope.launch {
            val newItems = mutableListOf<ListItem>()
            entries.forEach { entry ->
                newItems += HeaderItem(entry.team.name)
                // An entry without phases still adds its header, which then stands alone.
                entry.phases.forEach { phase ->
                    newItems += RowItem(phase)
                }
            }
            withContext(Dispatchers.Main) { loadItemsItems(newItems) }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * onCreateViewHolder switches on these numbers, and any ListItem other than a header or a row
     * throws here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is HeaderItem<*> -> 0
        is RowItem<*> -> 1
        else -> throw IllegalStateException("Unknown item")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // The unchecked cast holds because only HeaderItem positions get view type 0, and
                // only type 0 creates an ItemViewHolder.
                val item = items[position] as HeaderItem<String>
                holder.bind(item.value)
            }
            is PhaseRowViewHolder -> {
                val item = items[position] as RowItem<Phase>
                val model = item.model
                holder.binding.title.text = model.title
                // Each period becomes a range of week numbers. A period whose start and end both
                // fall in week 12 shows "12", and one from week 12 to week 14 shows "12 - 14". The
                // ranges are joined with ", " and put into the string resource.
                val periods = model.periods.map { period ->
                    val start = weekOfYear(toLocalDate(period.start))
                    val end = weekOfYear(toLocalDate(period.end))
                    if (start == end) start.toString() else "$start - $end"
                }
                holder.binding.periods.text = holder.itemView.context.getString(R.string.mission_phase_period, periods.joinToString(", "))
                // The listener is set again on every bind, so a recycled holder reports the phase
                // it shows now, not an earlier one.
                holder.itemView.setOnClickListener { source.invoke(item.model) }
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
        // The new list is not compared with the old one, so every row is redrawn.
        notifyDataSetChanged()
    }
}
