/*
 * Shows absence registrations in a RecyclerView as team headers, each followed by one card per
 * registration. update hands each new list to AbsenceGroupingCoroutine on a background scope, and
 * that coroutine replaces rows and refreshes the adapter on the main thread. View type 0 is a
 * header bound through ItemViewHolder, and view type 1 is a registration card bound through
 * TimeViewHolder. Clicks call onHeaderClick with the header's registrations or onRowClick with a
 * single registration.
 */
package app.absence.list

import app.contacts.HeaderItem
import app.contacts.ItemViewHolder
import app.contacts.ListItem
import app.contacts.RowItem
import app.databinding.TimeItemBinding
import app.text.TeamText
import app.util.titleRes
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.solletor.elnolix.lectiokit.model.AbsenceRegistration
import com.solletor.elnolix.ui.CircleView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import elnolix.model.AbsenceRegistrationReason

class AbsenceListAdapter(
    val onRowClick: (AbsenceRegistration) -> Unit,
    val onHeaderClick: (List<AbsenceRegistration>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Scope on the default dispatcher where grouping jobs run, away from the main thread.
     */
    val updates = CoroutineScope(Dispatchers.Default)
    /**
     * Flat list of header and registration items, replaced whole by the grouping coroutine; item
     * count, view type and binding all read it by position.
     */
    var rows: List<ListItem> = emptyList()
    /**
     * Most recently launched grouping job, kept so the next update can cancel it.
     */
    private var lastUpdate: Job? = null
    
    init {
        notifyDataSetChanged()
    }

    /** Groups the registrations by team off the main thread, then shows them. */
    fun update(registrations: List<AbsenceRegistration>) {
        val previous = lastUpdate
        // Each new job first cancels the job before it and waits for it to end, so groupings of
        // successive lists run one after another and an older list stops early instead of running
        // alongside the newer one.
        lastUpdate = updates.launch {
            previous?.cancelAndJoin()
            AbsenceGroupingCoroutine(registrations, this@AbsenceListAdapter).group()
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        
        // The holder type was chosen by getItemViewType for this position, so each branch can cast
        // its row to the matching item class.
        when (holder) {
            is ItemViewHolder -> {
                val row = rows[position] as HeaderItem<Pair<String, List<AbsenceRegistration>>>
                holder.bind(row.value.first, null, true)
                // Clicking a header hands over every registration in that group.
                itemView.setOnClickListener { onHeaderClick.invoke(row.value.second) }
            }
            is TimeViewHolder -> {
                val row = rows[position] as RowItem<AbsenceRegistration>
                val item = row.model
                val context = itemView.context
                val binding = holder.binding
                val activity = item.activity
                
                val titleText = binding.titleText as TextView
                titleText.text = TeamText.format(activity.title)
                val date = TimeViewHolder.timeFormatter.format(activity.startDate)
                (binding.dateText as TextView).text = date
                
                val absence = item.absence
                // The absence value is the format argument of the count string, and the same value
                // later sets how full the circle is.
                val countString = context.getString(2131886107, absence)
                val countText = binding.countText as TextView
                countText.text = countString
                
                val reason = item.reason
                // A registration without a reason gets a fixed fallback string instead of a reason
                // title.
                val reasonText = context.getString(if (reason != null) reason.titleRes() else 2131886117)
                val reasonTextView = binding.reasonText as TextView
                reasonTextView.text = reasonText
                
                val noteText = binding.noteText as TextView
                val note = item.note
                val notIsNullOrEmpty = !(note == null || note.isEmpty())
                noteText.text = note
                // The note view's visibility depends on whether the note is null or empty.
                noteText.visibility = if (notIsNullOrEmpty) 0 else 8
                
                // Each reason, and a missing reason, maps to its own colour; that one colour tints
                // the count, the reason, the note, the circle border and a translucent card
                // background.
                val colorResId = when (reason) {
                    AbsenceRegistrationReason.LATE -> 2131034159
                    AbsenceRegistrationReason.ILLNESS -> 2131034157
                    AbsenceRegistrationReason.SCHOOL_RELATED_ACTIVITY -> 2131034162
                    AbsenceRegistrationReason.PRIVATE_CIRCUMSTANCES -> 2131034160
                    AbsenceRegistrationReason.OTHER -> 2131034156
                    null -> 2131034161
                }
                
                val color = context.getColor(colorResId)
                
                val fillColor = ColorDrawable(color)
                // setAlpha on a ColorDrawable scales its colour's alpha, so fillColor.color below
                // is a translucent form of the reason colour, used for the circle fill and the
                // card background.
                fillColor.let {
                    it.alpha = 51
                }
                
                val countTextColor = color
                countText.setTextColor(countTextColor)
                
                val circle = binding.circle as CircleView
                circle.borderColor = countTextColor
                circle.fillColor = fillColor.color
                circle.fillPercentage = absence
                
                val container = binding.container as LinearLayout
                // The cast requires the container's background to be a GradientDrawable; only its
                // colour is changed, and no new drawable is set.
                val background = container.background as GradientDrawable
                
                val stateList = ColorStateList.valueOf(fillColor.color)
                background.setColor(stateList)
                
                reasonTextView.let {
                    it.setTextColor(countTextColor)
                }
                
                noteText.let {
                    it.setTextColor(countTextColor)
                }
                
                itemView.setOnClickListener { onRowClick.invoke(item) }
            }
        }
    }
    
    /**
     * Headers map to type 0 and registration rows to type 1, matching the cases in
     * onCreateViewHolder; any other item class throws.
     */
    override fun getItemViewType(index: Int): Int {
        return when (rows[index]) {
            is HeaderItem<*> -> 0
            is RowItem<*> -> 1
            else -> throw IllegalArgumentException("Unsupported item ${rows[index]}")
        }
    }
    
    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onCreateViewHolder(viewHolder: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                return ItemViewHolder.create(viewHolder)
            }
            1 -> {
                val inflater = LayoutInflater.from(viewHolder.context)
                // Inflated without attaching to the parent, because RecyclerView adds the view
                // itself.
                val inflatedView = inflater.inflate(2131427426, viewHolder, false)
                
                // Look up each child in turn; the first one that is missing is reported by name
                var missingId = 2131230750
                val titleText = ViewBindings.findChildViewById<TextView>(inflatedView, 2131230750)
                if (titleText != null) {
                    missingId = 2131230751
                    val dateText = ViewBindings.findChildViewById<TextView>(inflatedView, 2131230751)
                    if (dateText != null) {
                        missingId = 2131230752
                        val container = ViewBindings.findChildViewById<LinearLayout>(inflatedView, 2131230752)
                        if (container != null) {
                            missingId = 2131230753
                            val countText = ViewBindings.findChildViewById<TextView>(inflatedView, 2131230753)
                            if (countText != null) {
                                missingId = 2131230754
                                val circle = ViewBindings.findChildViewById<CircleView>(inflatedView, 2131230754)
                                if (circle != null) {
                                    missingId = 2131230755
                                    val noteText = ViewBindings.findChildViewById<TextView>(inflatedView, 2131230755)
                                    if (noteText != null) {
                                        missingId = 2131230756
                                        val reasonText = ViewBindings.findChildViewById<TextView>(inflatedView, 2131230756)
                                        if (reasonText != null) {
                                            // All seven children were found, so they are bundled
                                            // with the root, which must be a LinearLayout, into
                                            // the binding that the row holder keeps.
                                            val binding = TimeItemBinding(
                                                inflatedView as LinearLayout,
                                                titleText,
                                                dateText,
                                                container,
                                                countText,
                                                circle,
                                                noteText,
                                                reasonText
                                            )
                                            
                                            return TimeViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                
                // getResourceName turns the ID that failed into its full resource name, so the
                // exception message names the missing view.
                val resourceName = inflatedView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                // getItemViewType produces only 0 and 1, so any other type is rejected here.
                throw IllegalArgumentException("Unsupported view type $viewType")
            }
        }
    }
}
