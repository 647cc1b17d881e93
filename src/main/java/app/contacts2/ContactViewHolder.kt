package app.contacts2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.session.ServiceHolder

/**
 * A contact row of the contacts list; binding is the row's ServiceHolder (kind 5: root, audio
 * indicator, name, initials text, picture in slots one to five).
 */
class ContactViewHolder(val binding: ServiceHolder) : RecyclerView.ViewHolder(binding.first as View)
