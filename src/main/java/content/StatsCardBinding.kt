/*
 * Binds a stats card by finding its two row roots, stat_first and stat_second, and binding each as
 * a ContentBinding. A missing row id throws a NullPointerException naming it. Once both rows are
 * found, a missing caption or figure inside a row throws from ContentBinding.bind.
 */
package content

import android.view.View
import com.solletor.elnolix.R

/** View binding of the overview's stats card (class_stats / lesson_stats): two figure rows, p and q. */
class StatsCardBinding(val root: View, val p: ContentBinding, val q: ContentBinding) {
    companion object {
        @JvmStatic
        fun bind(view: View): StatsCardBinding {
            val first = view.findViewById<View>(R.id.stat_first)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.stat_first))
            val second = view.findViewById<View>(R.id.stat_second)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.stat_second))
            return StatsCardBinding(view, ContentBinding.bind(first), ContentBinding.bind(second))
        }
    }
}
