package app.text

import com.solletor.elnolix.lectiokit.model.Activity

/** Texts of an activity's team for the absence lists. */
object TeamText {
    /** The group key of an activity: its first team, else its title, else "". */
    @JvmStatic
    fun key(activity: Activity): String =
        (activity.teams?.firstOrNull() as String?) ?: activity.title ?: ""

    /** A title for display; none gives "". */
    @JvmStatic
    fun format(title: String?): String = title ?: ""
}
