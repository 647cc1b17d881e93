package content

import android.view.View
import android.widget.TextView
import com.solletor.elnolix.R

/** View binding of one figure row of the overview's stats card: its caption (text) and its figure (value). */
class ContentBinding(val root: View, val text: TextView, val value: TextView) {
    companion object {
        @JvmStatic
        fun bind(view: View): ContentBinding {
            val text = view.findViewById<TextView>(R.id.stat_text)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.stat_text))
            val value = view.findViewById<TextView>(R.id.stat_value)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.stat_value))
            return ContentBinding(view, text, value)
        }
    }
}
