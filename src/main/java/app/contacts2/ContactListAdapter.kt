/*
 * Lists contacts as section headers followed by contact rows. submitList has ContactSectionJob
 * group the data on a background scope. That job replaces items and selectedIds on the main thread
 * and calls notifyDataSetChanged, and view types, holder creation and binding all read items. Row
 * binding loads pictures through the signed-in user's picture service and attaches click and
 * context-menu handlers.
 */
package app.contacts2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.absence.list.ClickListener
import app.session.ReferenceAdapter
import app.session.ServiceHolder
import app.session2.CallbackDispatcher
import com.solletor.elnolix.lectiokit.model.Contact
import app.contacts.ItemViewHolder
import app.contacts.ContactPictureLoader
import app.contacts.HeaderItem
import app.contacts.ListItem
import app.contacts.RowItem
import android.content.ContextWrapper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.session.ActivityUtils
import com.solletor.elnolix.lectiokit.model.DownloadResult
import com.solletor.elnolix.ui.ProfilePictureView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactListAdapter(
    val owner: CallbackDispatcher,
    val listener: ReferenceAdapter,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Headers and rows in display order. Only HeaderItem and RowItem are accepted, since
     * getItemViewType throws on anything else.
     */
    var items: List<ListItem> = emptyList()
    var selectedIds: Set<String> = emptySet()
    /**
     * Background scope for grouping, so sorting a long contact list stays off the main thread.
     */
    val results = CoroutineScope(Dispatchers.Default)
    private var sectionJob: Job? = null

    /** Groups the favourites and contacts into sections (ContactSectionJob); a newer list wins. */
    fun submitList(data: Pair<Set<String>, List<Contact>>) {
        // Cancelling first means an earlier, slower grouping that has not yet switched to the main
        // thread cannot overwrite the newer list.
        sectionJob?.cancel()
        sectionJob = results.launch { ContactSectionJob(this@ContactListAdapter, data.first, data.second) }
    }

    /** The signed-in user's picture service, reached through the list's activity. */
    private fun pictureSource(view: View): suspend (Contact) -> DownloadResult? {
        var context = view.context
        // The view's context may be a wrapper, so the loop unwraps baseContext until it reaches a
        // FragmentActivity or a context that is not a ContextWrapper.
        while (context !is FragmentActivity && context is ContextWrapper) context = context.baseContext
        val repository = ActivityUtils.getLoggedIn(context as FragmentActivity).pictureService
        return { contact -> repository.fetchDownloadForContact(contact) }
    }

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Type 0 is a header and 1 is a contact row; onCreateViewHolder relies on the same numbers.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is HeaderItem<*> -> 0
        is RowItem<*> -> 1
        else -> throw IllegalArgumentException("Unsupported item ${items[position]}")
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
        if (holder is ItemViewHolder) {
            holder.bind(
                (items[position] as HeaderItem<String>).value
            )
        } else if (holder is ContactViewHolder) {
            val rowItem = items[position] as RowItem<Contact>
            val contact = rowItem.model
            (holder.binding.third as TextView).text = contact.title
            (holder.binding.fourth as TextView).text = contact.initials
            // As the activity info tab's rows do: a new picture load only for another contact.
            val picture = holder.binding.fifth as ProfilePictureView
            if (picture.currentCardId != contact.pictureId) {
                picture.currentCardId = contact.pictureId
                // Stops a load still running for the contact this recycled view showed before, so
                // it does not keep running next to the new one.
                picture.loadJob?.cancel(null)
                picture.loadJob = picture.coroutineScope.launch(block = ContactPictureLoader(pictureSource(holder.itemView), contact, picture, null))
            }
            // Listeners are set on every bind because holders are reused, which ties them to this
            // position's row item rather than an earlier one.
            holder.itemView.setOnClickListener(
                ClickListener(this,8, rowItem)
            )
            holder.itemView.setOnCreateContextMenuListener(ContactContextMenuListener(this, rowItem,0))
        }
    }
}
