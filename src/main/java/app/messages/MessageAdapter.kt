/*
 * Binds a thread's Message list into cards. onCreateViewHolder inflates the card layout, checks
 * that each required child exists and wraps them in an IdCardBinding. onBindViewHolder fills in
 * the sender, date, recipients, picture, linked body, one button per attachment and a popup menu.
 * The four CallbackAdapter values are stored on each holder at bind time, and the
 * ProfileFetchCoroutine is handed to the picture view for loading. recipients is shared by all
 * cards and read during binding, so a new value shows only on cards bound after it is set.
 */
package app.messages

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy
import androidx.viewbinding.ViewBindings
import app.absence.list.ClickListener
import actions.ClickAction
import app.databinding.IdCardBinding
import app.documents.CallbackAdapter
import app.navigation.AbsenceEntryDiffCallback
import app.session.ResultHandler
import app.util.setLinkedText
import com.google.android.material.button.MaterialButton
import com.solletor.elnolix.lectiokit.model.File
import com.solletor.elnolix.lectiokit.model.Message
import com.solletor.elnolix.ui.ProfilePictureView

/**
 * ListAdapter diffs each submitted list with AbsenceEntryDiffCallback off the main thread; the
 * callbacks are never invoked here, only passed on to each view holder.
 */
class MessageAdapter(
    val fetcher: ProfileFetchCoroutine,
    private val onLink: CallbackAdapter,
    private val onAttachment: CallbackAdapter,
    private val onReply: CallbackAdapter,
    private val onEdit: CallbackAdapter
) : ListAdapter<Message, MessageViewHolder>(AbsenceEntryDiffCallback(7)) {
    /** The thread's recipients, shown on every message card; the thread screen sets them. */
    var recipients: String? = null

    init {
        // PREVENT_WHEN_EMPTY holds back restoring the RecyclerView's scroll state until the
        // adapter has items, so a restore that happens before the list is submitted is not lost.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies layout params for the inflated root.
        val view = LayoutInflater.from(parent.context).inflate(2131427439, parent, false)
        // Each required child is looked up in turn; the first missing one is reported below.
        var missingId = 2131231221
        val menuButton = ViewBindings.findChildViewById<ImageButton>(view, 2131231221)
        if (menuButton != null) {
            missingId = 2131231222
            val attachmentsLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131231222)
            if (attachmentsLayout != null) {
                missingId = 2131231223
                val attachmentsDivider = ViewBindings.findChildViewById<View>(view, 2131231223)
                if (attachmentsDivider != null) {
                    missingId = 2131231224
                    val bodyText = ViewBindings.findChildViewById<TextView>(view, 2131231224)
                    if (bodyText != null) {
                        // The inflated root is itself the card, used as both binding.root and
                        // binding.card; if the root is another type, this cast throws
                        // ClassCastException, not the exception below.
                        val card = view as CardView
                        missingId = 2131231226
                        val dateText = ViewBindings.findChildViewById<TextView>(view, 2131231226)
                        if (dateText != null) {
                            missingId = 2131231228
                            val recipientsText = ViewBindings.findChildViewById<TextView>(view, 2131231228)
                            if (recipientsText != null) {
                                missingId = 2131231229
                                val senderNameText = ViewBindings.findChildViewById<TextView>(view, 2131231229)
                                if (senderNameText != null) {
                                    missingId = 2131231379
                                    val profilePicture =
                                        ViewBindings.findChildViewById<ProfilePictureView>(view, 2131231379)
                                    if (profilePicture != null) {
                                        // Reached only when all eight children were found, so
                                        // every binding field is non-null.
                                        val binding = IdCardBinding()
                                        binding.root = card
                                        binding.menuButton = menuButton
                                        binding.attachmentsLayout = attachmentsLayout
                                        binding.attachmentsDivider = attachmentsDivider
                                        binding.bodyText = bodyText
                                        binding.card = card
                                        binding.dateText = dateText
                                        binding.recipientsText = recipientsText
                                        binding.senderNameText = senderNameText
                                        binding.profilePicture = profilePicture
                                        return MessageViewHolder(
                                            binding
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the ID of the last lookup tried, which is the one that returned null;
        // getResourceName turns it into a readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Holders are recycled, so every value a previous message may have set is written again here:
     * texts, attachment buttons and their visibility, the menu, the margin and the callbacks.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        binding.dateText.text = MessageViewHolder.DATE_FORMAT.format(item.timestamp)
        binding.senderNameText.text = item.senderName
        // Every card shows the same recipients string; a null value leaves the text view empty.
        binding.recipientsText.text = recipients
        // The fetcher resolves the sender's context-card ID into a DownloadResult through the
        // logged-in session's picture service.
        binding.profilePicture.loadPicture(fetcher, item.senderContextCardId)
        setLinkedText(binding.bodyText, item.body, item.bodyAttributes, ResultHandler(11, holder))

        val attachmentsDivider = binding.attachmentsDivider
        val attachmentsLayout = binding.attachmentsLayout
        // Clears the buttons left by the message this holder showed before; without this, a
        // recycled card would keep older attachments.
        attachmentsLayout.removeAllViews()
        val files = item.attachments as List<File>
        val itemView = holder.itemView
        // An empty list hides both the divider and the layout with GONE so they take no space; a
        // non-empty list shows both and adds one button per file, in list order.
        if (files.isEmpty()) {
            attachmentsDivider.visibility = View.GONE
            attachmentsLayout.visibility = View.GONE
        } else {
            attachmentsDivider.visibility = View.VISIBLE
            attachmentsLayout.visibility = View.VISIBLE
            for (file: File in files) {
                // The third argument is the style attribute for MaterialButton; each button shows
                // the file title left-aligned and not upper-cased, and its click listener carries
                // the holder and that file.
                val button = MaterialButton(itemView.context, null, 2130903168)
                button.textSize = 14.0f
                button.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                button.gravity = Gravity.LEFT
                button.isAllCaps = false
                button.text = file.title
                button.setOnClickListener(ClickListener(holder, 15, file))
                attachmentsLayout.addView(button)
            }
        }

        val menuButton = binding.menuButton
        // A new PopupMenu is built on every bind and is only shown when menuButton is clicked
        // through ClickAction.
        val popup = PopupMenu(itemView.context, menuButton)
        val menu = popup.menu
        // The first entry is added for every message, and its listener is tagged 0; both entries
        // use order 0, so they appear in insertion order.
        menu.add(0, 0, 0, itemView.context.getString(2131886429))
            .setOnMenuItemClickListener(MenuItemClickListener(holder, item, 0))
        // The second entry, tagged 1, exists only for messages with a non-null editId.
        val editId = item.editId
        if (editId != null) {
            menu.add(0, 0, 0, itemView.context.getString(2131886428))
                .setOnMenuItemClickListener(MenuItemClickListener(holder, item, 1))
        }
        menuButton.setOnClickListener(ClickAction(9, popup))
        // The icon follows the same editId check, so it matches whether the second menu entry was
        // added.
        val icon = if (editId != null) 2131165362 else 2131165382
        menuButton.setImageDrawable(itemView.context.getDrawable(icon))

        // Converts 8 dp to pixels for this screen and truncates with toInt; for example, density
        // 2.0 gives 16 px.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            itemView.resources.displayMetrics
        ).toInt()
        (binding.card.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = margin

        // Assigned on every bind rather than in onCreateViewHolder, overwriting any values a
        // recycled holder carried.
        holder.onCardClick = onLink
        holder.onCardLongClick = onAttachment
        holder.onSecondaryMenuAction = onReply
        holder.onPrimaryMenuAction = onEdit
    }
}
