package text

import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.Activity
import elnolix.model.ActivityStatus
import elnolix.model.ActivityType
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * How an activity is written and coloured on the schedule (one class for the names
 * text.ActivityFormatter, G6.ActivityFormatter, G6.formatTeams and formatting.ListFormatter).
 */
object ActivityFormatter {
    private val timeFormatter: DateTimeFormatter =
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault())

    /** The teams joined with ", "; an empty list gives an empty string. */
    @JvmStatic
    fun formatTeams(teams: List<*>?): String = teams.orEmpty().joinToString(", ")

    /** The items joined with ", ", or null when there are none (the row is then hidden). */
    @JvmStatic
    fun join(items: List<*>?): String? = if (items.isNullOrEmpty()) null else items.joinToString(", ")

    /** The rooms joined with ", "; no rooms give an empty string. */
    @JvmStatic
    fun roomsText(rooms: List<*>?): String = rooms.orEmpty().joinToString(", ")

    /** The activity's own title, or its teams when it has none. */
    @JvmStatic
    fun title(activity: Activity): String = activity.title ?: formatTeams(activity.teams)

    /** One line for lists of activities: start time and title, e.g. "08:15 2a Ma". */
    @JvmStatic
    fun format(activity: Activity): String = timeFormatter.format(activity.startDate) + " " + title(activity)

    /** The colour resource of the activity's card: cancelled and changed first, then by type. */
    @JvmStatic
    fun color(activity: Activity): Int = when {
        activity.status == ActivityStatus.CANCELLED -> R.color.activity_cancelled
        activity.status == ActivityStatus.CHANGED -> R.color.activity_changed
        else -> when (activity.type) {
            ActivityType.CONSULTATION -> R.color.activity_consultation
            ActivityType.EXAM, ActivityType.EXTERNAL_EXAM -> R.color.activity_exam
            ActivityType.PRIVATE_APPOINTMENT -> R.color.activity_private_appointment
            ActivityType.SCHEDULE_NOTE -> R.color.activity_schedule_note
            else -> R.color.activity_lesson
        }
    }
}
