/*
 * Shows one assignment row's deadline, either as a localized date or as a live countdown that
 * re-renders itself. showCountdown splits the time left into days, hours, minutes and seconds,
 * writes a plural-aware label, tints the text and the indicator, and schedules its own next call
 * on the main thread. The pending call is kept in job, so callers that rebind the holder can
 * cancel it first.
 */
package app.assignments

import android.animation.ArgbEvaluator
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.session.ServiceHolder
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.Assignment
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AssignmentViewHolder(val binding: ServiceHolder) : RecyclerView.ViewHolder(binding.first as View) {
    companion object {
        /**
         * Uses a long date with a short time in the device zone. The zone is needed because
         * Instant values cannot be formatted without one.
         */
        private val DATE_FORMATTER =
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT)
                .withZone(ZoneId.systemDefault())
    }

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Holds the refresh that is waiting to run. The adapter cancels it on every bind, and
     * showCountdown cancels it before it schedules a new one.
     */
    var job: Job? = null

    /**
     * Also resets the colour, because a recycled holder may still carry a countdown tint.
     */
    fun showDueDate(assignment: Assignment) {
        (binding.second as TextView).text = DATE_FORMATTER.format(assignment.due)
        (binding.second as TextView).setTextColor(itemView.context.getColor(R.color.text_color))
    }

    fun showCountdown(assignment: Assignment) {
        val now = Instant.now()
        // This is negative once the deadline has passed. For example, 90061 seconds gives days 1,
        // hours 1, minutes 1 and seconds 1.
        val totalSeconds = ChronoUnit.SECONDS.between(now, assignment.due)
        val days = totalSeconds / 86400
        val hours = totalSeconds / 3600 % 24
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        // Past deadlines and deadlines more than 14 days away show the date and schedule nothing,
        // which ends the refresh chain.
        if (totalSeconds <= 0 || days > 14) {
            showDueDate(assignment)
        } else {
            fun formatNumber(quantity: Int, number: Long): String {
                // The Int form picks the plural category, and the Long is passed as the format
                // argument.
                return itemView.context.resources.getQuantityString(quantity, number.toInt(), number)
            }

            var delay: Long
            var text = ""
            if (days >= 1) {
                text = formatNumber(R.plurals.countdown_days, days)
                if (hours > 0) {
                    text += itemView.resources.getString(R.string.countdown_joiner) + formatNumber(
                        R.plurals.countdown_hours,
                        hours
                    )
                }
                // Waits until the shown hour count can next change. For example, 1d 1h 1m 1s waits
                // 61000 ms.
                delay = TimeUnit.MINUTES.toMillis(minutes) + TimeUnit.SECONDS.toMillis(seconds)
            } else if (hours > 0) {
                text = formatNumber(R.plurals.countdown_hours, hours)
                text += itemView.resources.getString(R.string.countdown_joiner) + formatNumber(
                    R.plurals.countdown_minutes,
                    minutes
                )
                // The smallest shown unit is the minute, so this waits out the remaining seconds.
                delay = TimeUnit.SECONDS.toMillis(seconds)
            } else {
                if (minutes > 0) {
                    text = formatNumber(R.plurals.countdown_minutes, minutes)
                    text += itemView.resources.getString(R.string.countdown_joiner) + formatNumber(
                        R.plurals.countdown_seconds,
                        seconds
                    )
                } else {
                    text += formatNumber(R.plurals.countdown_seconds, seconds)
                }
                // Under one hour, seconds are shown, so the label refreshes every second.
                delay = TimeUnit.SECONDS.toMillis(1)
            }

            (binding.second as TextView).text = text

            // The colour blends from error_bar at 0 days to countdown_end at 14 days. For example,
            // 7 days sits halfway between them.
            val textColor = ArgbEvaluator().evaluate(
                days / 14f,
                itemView.context.getColor(R.color.error_bar),
                itemView.context.getColor(R.color.countdown_end)
            ) as Int
            (binding.second as TextView).setTextColor(textColor)
            (binding.third as View).setBackgroundColor(textColor)

            job?.cancel()

            // Refresh the countdown once the smallest shown unit has changed
            job = scope.launch {
                // This is delay from kotlinx.coroutines. The local Long of the same name supplies
                // the duration.
                delay(delay)

                // The function calls itself again, which keeps the countdown running until the
                // fallback branch is reached.
                showCountdown(assignment)
            }
        }
    }
}
