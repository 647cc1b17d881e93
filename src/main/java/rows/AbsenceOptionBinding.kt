package rows

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.solletor.elnolix.R

/** View binding of one option card of the absence entry dialog: the card and its label. */
class AbsenceOptionBinding(@JvmField val card: CardView, @JvmField val label: TextView) {
    companion object {
        @JvmStatic
        fun bind(view: View): AbsenceOptionBinding {
            val label = view.findViewById<TextView>(R.id.option_label)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.option_label))
            return AbsenceOptionBinding(view as CardView, label)
        }
    }
}
