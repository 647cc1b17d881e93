/*
 * Shows assignments as week headers followed by their rows. groupAssignments replaces items on the
 * main thread. For each position, the class of the item picks the holder type: headers show a
 * label and a pluralised point total, and rows show title, team, a status colour and a deadline.
 * Tapping a row passes its Assignment to the dispatcher. The context is taken from the attached
 * RecyclerView and is used when building header labels.
 */
package app.assignments

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contacts.HeaderItem
import app.contacts.ItemViewHolder
import app.contacts.ListItem
import app.contacts.RowItem
import app.session.ServiceHolder
import app.session2.CallbackDispatcher
import androidx.viewbinding.ViewBindings as ViewUtils
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.Assignment
import java.text.DecimalFormat
import java.time.Instant
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import elnolix.model.AssignmentStatus

/**
 * The dispatcher receives the tapped row's Assignment.
 */
class AssignmentsAdapter(val dispatcher: CallbackDispatcher) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val HEADER_TYPE = 0
        private const val ROW_TYPE = 1
    }

    /**
     * This scope runs on background threads. Updates launched in it must switch to Main before
     * they touch items.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Prints at most two decimals and drops trailing zeros. For example, 2.0 prints as "2" and
     * 2.456 prints as "2.46".
     */
    private val decimalFormat = DecimalFormat("#.##")

    /**
     * Holds a mix of HeaderItem and RowItem entries. Only those two kinds can be bound.
     */
    var items: List<ListItem> = emptyList()
    /**
     * This is null until the adapter is attached to a RecyclerView.
     */
    var context: Context? = null

    init {
        // Scroll state is restored only after items become non-empty, so an empty first pass does
        // not use it up.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any other ListItem subtype fails here, before a holder is created.
        return when (items[position]) {
            is HeaderItem<*> -> HEADER_TYPE
            is RowItem<*> -> ROW_TYPE
            else -> throw IllegalArgumentException("Unsupported item at $position")
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder.itemView) {
            when (holder) {
                is ItemViewHolder -> {
                    val item = items[position] as HeaderItem<Pair<String, Float>>

                    val (first, second) = item.value
                    // Rounds the points up to choose the plural form while the exact value is
                    // printed. For example, 2.5 chooses the form for 3 and prints "2.5".
                    val quantity = ceil(second).toInt()

                    holder.bind(
                        first, resources.getQuantityString(
                            R.plurals.grade_points, quantity, decimalFormat.format(second)
                        )
                    )
                }
                is AssignmentViewHolder -> {
                    val item = items[position] as RowItem<Assignment>
                    val assignment = item.model
                    // Recycled holders may still have a countdown for another assignment running.
                    // showDueDate does not cancel it, so the cancel must happen here.
                    holder.job?.cancel()

                    val binding = holder.binding

                    (binding.fifth as TextView).text = assignment.title
                    (binding.fourth as TextView).text = assignment.team
                    val color = when (assignment.status) {
                        AssignmentStatus.PENDING -> R.color.accent_color
                        AssignmentStatus.SUBMITTED -> R.color.grade_bar
                        // A missing status with a deadline still in the future gets
                        // month_text_color; only past deadlines get error_bar.
                        AssignmentStatus.MISSING -> {
                            if (assignment.due < Instant.now()) {
                                R.color.error_bar
                            } else {
                                R.color.month_text_color
                            }
                        }
                    }
                    (binding.third as View).background = ColorDrawable(holder.itemView.context.getColor(color))

                    // Only pending assignments count down. The other statuses show the fixed date.
                    if (assignment.status == AssignmentStatus.PENDING) {
                        holder.showCountdown(assignment)
                    } else {
                        holder.showDueDate(assignment)
                    }

                    // The listener is set again on every bind, so a click always reports the
                    // assignment bound last.
                    setOnClickListener { dispatcher.invoke(item.model) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_TYPE -> ItemViewHolder.create(parent)

            ROW_TYPE -> {
                // Passing false leaves attaching the view to the RecyclerView.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.service_holder, parent, false)

                // Every child view of the row layout is required
                fun missingView(id: Int): Nothing = throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

                // A cast to a nullable type turns a missing view into null, so the message names
                // the missing ID.
                val deadline = ViewUtils.findChildViewById(view, R.id.deadline) as TextView?
                    ?: missingView(R.id.deadline)
                val indicator = ViewUtils.findChildViewById<View>(view, R.id.indicator)
                    ?: missingView(R.id.indicator)
                val subtitle = ViewUtils.findChildViewById(view, R.id.subtitle) as TextView?
                    ?: missingView(R.id.subtitle)
                val title = ViewUtils.findChildViewById(view, R.id.title) as TextView?
                    ?: missingView(R.id.title)

                // Order matters: first is the root, second the deadline, third the indicator,
                // fourth the subtitle and fifth the title, matching how both holders read them. If
                // the root is not a LinearLayout, the cast throws.
                val binding = ServiceHolder(view as LinearLayout, deadline, indicator, subtitle, title)

                AssignmentViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }
    }
}
