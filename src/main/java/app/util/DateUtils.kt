package app.util

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.WeekFields

/**
 * The app's date helpers (one class for the names dates.DateUtils, app.time.DateUtils, weekOf and
 * weekOfYear): the ISO week number of a date, and the local date or date-time of an instant in the
 * device's zone.
 */
object DateUtils {
    /** ISO-8601 week number (weeks start on Monday; week 1 holds the year's first Thursday). */
    @JvmStatic
    fun weekOfYear(date: LocalDate): Int = date.get(WeekFields.ISO.weekOfWeekBasedYear())

    @JvmStatic
    fun toLocalDate(instant: Instant): LocalDate = instant.atZone(ZoneId.systemDefault()).toLocalDate()

    @JvmStatic
    fun toLocalDateTime(instant: Instant): LocalDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
}
