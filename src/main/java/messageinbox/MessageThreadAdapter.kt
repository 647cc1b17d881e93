/*
 * Feeds a RecyclerView from lists handed to ListAdapter, which diffs each new list against the old
 * one with DIFF to decide which rows to rebind. onCreateViewHolder inflates a row, and
 * ThreadViewHolder looks up its three text views once. onBindViewHolder then fills them for the
 * thread at that position and sets both listeners again, since a recycled row still carries the
 * listeners of its previous thread.
 */
package messageinbox

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.absence.list.ClickListener
import app.documents.CallbackAdapter
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.MessageThread

/**
 * The inbox list (also named app.threads.ThreadListAdapter and app.inbox.ThreadListAdapter by
 * its callers: one class). One row per thread: subject, latest sender and last change; unread
 * threads are shown in bold. A tap goes to onThreadClick, the row's long-press menu offers delete
 * through onDeleteClick.
 */
class MessageThreadAdapter(
    val onThreadClick: CallbackAdapter,
    val onDeleteClick: CallbackAdapter,
) : ListAdapter<MessageThread, MessageThreadAdapter.ThreadViewHolder>(DIFF) {

    class ThreadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a row layout that lacks this ID fail when the holder is created rather than
         * later at bind.
         */
        val subject: TextView = view.findViewById<TextView>(R.id.thread_subject)!!
        val sender: TextView = view.findViewById<TextView>(R.id.thread_sender)!!
        val lastChanged: TextView = view.findViewById<TextView>(R.id.thread_last_changed)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreadViewHolder =
        ThreadViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.message_thread_row, parent, false))

    override fun onBindViewHolder(holder: ThreadViewHolder, position: Int) {
        val thread = getItem(position)
        holder.subject.text = thread.subject
        holder.sender.text = thread.latestSender
        holder.lastChanged.text = thread.lastChanged
        // The typeface is set in both cases so that a recycled row that last showed an unread
        // thread does not stay bold.
        val style = if (thread.isRead) Typeface.NORMAL else Typeface.BOLD
        holder.subject.setTypeface(null, style)
        holder.sender.setTypeface(null, style)
        holder.itemView.setOnClickListener(ClickListener(this, 14, thread))
        // The menu listener is replaced on each bind so that its delete item captures this row's
        // current thread.
        holder.itemView.setOnCreateContextMenuListener { menu, _, _ ->
            menu.add(0, 0, 0, R.string.message_thread_delete).setOnMenuItemClickListener {
                onDeleteClick.invoke(thread)
                true
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<MessageThread>() {
            // Rows match by id, and the contents check uses MessageThread.equals, so a thread
            // whose fields change keeps its row and is only rebound.
            override fun areItemsTheSame(oldItem: MessageThread, newItem: MessageThread) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: MessageThread, newItem: MessageThread) = oldItem == newItem
        }
    }
}
