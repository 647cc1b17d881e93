/*
 * Shows one card per absence entry: each row gets the student's name, a percentage text, a profile
 * picture loaded through fetcher, and a colour scaled from the percentage. h inflates a row and
 * checks that all four child views exist before wrapping them in a binding. f fills a holder from
 * the entry at a position and attaches a click handler that carries the entry and its position.
 */
package app.absence.register

import J.a_2
import W3.u0
import android.animation.ArgbEvaluator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.AbsenceEntry
import com.solletor.elnolix.ui.ProfilePictureView
import app.session2.CallbackDispatcher
import app.navigation.AbsenceEntryDiffCallback
import app.session.ServiceHolder as LayoutBinding
import app.session.ReferenceAdapter
import z0.E_2

class AbsenceEntryAdapter(val fetcher: FetchRegistryCoroutine,
        val colorProvider: CallbackDispatcher,
        val pictureLoader: ReferenceAdapter)
    : E_2<AbsenceEntry, ActivityViewHolder>(AbsenceEntryDiffCallback(1)) {

    init {
        o()
    }

    override fun f(holder: ActivityViewHolder, position: Int) {
        val entry = p(position)
        // The percentage comes from colorProvider when it returns a non-null value for this entry,
        // and otherwise from the entry itself; the same value drives both the text and the colour.
        val percentage = colorProvider(entry) as Int? ?: entry.percentage
        holder.apply {
            (binding.second as TextView).text = entry.student.title
            (binding.fourth as TextView).text = a.context.getString(R.string.absence_percentage_format, percentage)
            (binding.fifth as ProfilePictureView).loadPicture(fetcher, entry.student.getQualifiedId())
            // Zero uses the attended colour. Any other value is blended between the two partial
            // colours with fraction (percentage - 1) / 99, so 1 gives the initial colour, 100 the
            // final colour and 50 a point 49/99 of the way.
            val color = if (percentage == 0) {
                a.context.getColor(R.color.absence_color_attended)
            } else {
                ArgbEvaluator().evaluate((percentage - 1f) / 99f,
                        a.context.getColor(R.color.absence_color_partial_initial),
                        a.context.getColor(R.color.absence_color_partial_final)) as Int
            }
            // The card background uses a value computed from the colour, while the percentage text
            // keeps the colour unchanged.
            val colorAlpha = a_2.d(color, 51)
            (binding.third as CardView).setCardBackgroundColor(colorAlpha)
            (binding.fourth as TextView).setTextColor(color)
        }
        with (holder.a) {
            setOnClickListener(ItemClickHandler(this@AbsenceEntryAdapter, entry, position, 0))
        }
    }

    override fun h(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_absence_entry, parent, false)
        // id of the first child that is missing from the layout
        var missingId = R.id.absence_name
        // Lookups run in the order name, card, percentage, picture. missingId is moved forward
        // before each lookup, so the first lookup that returns null leaves its ID for the
        // exception below.
        val nameView = u0.h(view, R.id.absence_name) as TextView?
        if (nameView != null) {
            missingId = R.id.absence_percentage_card
            val cardView = u0.h(view, R.id.absence_percentage_card) as CardView?
            if (cardView != null) {
                missingId = R.id.absence_percentage_text
                val percentageView = u0.h(view, R.id.absence_percentage_text) as TextView?
                if (percentageView != null) {
                    missingId = R.id.absence_picture
                    val pictureView = u0.h(view, R.id.absence_picture) as ProfilePictureView?
                    if (pictureView != null) {
                        val binding = LayoutBinding(view as LinearLayout, nameView, cardView, percentageView,
                                pictureView, 3)
                        return ActivityViewHolder(binding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
