/*
 * ScheduleObserver is a single callable whose kind picks the job. Kinds 0 to 4 react to observed
 * values by updating the ScheduleFragment's action bar, calendar, schedule view, badge and refresh
 * spinner, and then return Unit. Any other kind acts as a factory and returns a new
 * ScheduleViewModel, built from the logged-in state and the contact in the fragment's navigation
 * arguments. Kind 0 reads the selected date again from the view model instead of using the value
 * it is given.
 */
package app.schedule

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.CreationExtras
import app.session.ActivityUtils
import app.util.DateUtils
import com.solletor.elnolix.lectiokit.model.Day
import com.solletor.elnolix.lectiokit.model.Schedule
import com.solletor.elnolix.ui.schedule.ScheduleFragment
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

class ScheduleObserver(private val fragment: ScheduleFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val date = p1 as LocalDate?
                val headerDate = fragment.viewModel.selectedDate.value as LocalDate?
                if (headerDate != null) {
                    // The month name is the full name in the default locale, and it is shown in
                    // the subtitle with the year after it.
                    val monthName = headerDate.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
                    // Both action bar lookups cast the host activity to AppCompatActivity, so any
                    // other host type throws a ClassCastException here.
                    val actionBar = (fragment.activity as AppCompatActivity).supportActionBar
                    if (actionBar != null) {
                        // Week number of the selected date
                        actionBar.title = (
                            fragment.getString(
                                2131886614,
                                DateUtils.weekOfYear(headerDate)
                            )
                        )
                    }
                    val actionBar1 = (fragment.activity as AppCompatActivity).supportActionBar
                    if (actionBar1 != null) {
                        actionBar1.subtitle = monthName + " " + headerDate.year
                    }
                }
                fragment.updateTodayIcon()
                val selected = fragment.viewModel.selectedDate.value as LocalDate?
                if (selected != null) {
                    fragment.binding.calendarView.notifyDateChanged(selected)
                    // The first selected date scrolls there at once and sets initialized, and
                    // every later one scrolls smoothly.
                    if (fragment.initialized) {
                        fragment.binding.calendarView.smoothScrollToDate(selected)
                    } else {
                        fragment.binding.calendarView.scrollToDate(selected)
                        fragment.initialized = true
                    }
                }
            }
            1 -> {
                // This is a cast to a non-null type, so a null date throws; only the calendar cell
                // for that one date is rebound.
                val date = p1 as LocalDate
                fragment.binding.calendarView.notifyDateChanged(date)
            }
            // Kind 2 rebinds the calendar cell for every day in the schedule, so that cell
            // decorations can reflect the new data.
            2 -> {
                val schedule = p1 as Schedule
                // Each day's date is converted and its calendar cell rebound.
                val modules = schedule.days.map { dateString ->
                    DateUtils.toLocalDate(dateString.date)
                }
                modules.forEach { date ->
                    fragment.binding.calendarView.notifyDateChanged(date)
                }
                val scheduleView = fragment.binding.scheduleView
                val newModules = schedule.modules
                // The != check uses equals, so an equal module list causes no relayout; only a
                // changed list is assigned and laid out again.
                if (scheduleView.modules != newModules) {
                    scheduleView.modules = newModules
                    scheduleView.relayout()
                }
            }
            3 -> {
                // A null Day means there is no entry for the selected date, and the activities are
                // cleared by passing an empty list. The badge is updated in both cases.
                val day = p1 as Day?
                fragment.updateBadge()
                if (day != null) {
                    fragment.binding.scheduleView.updateActivities(
                        day.activities,
                        fragment.viewModel.selectedDate.value as LocalDate
                    )
                } else {
                    fragment.binding.scheduleView.updateActivities(
                        emptyList(),
                        fragment.viewModel.selectedDate.value as LocalDate
                    )
                }
            }
            4 -> {
                // Kind 4 copies a loading flag onto the swipe-to-refresh spinner.
                val isRefreshing = p1 as Boolean
                fragment.binding.swipeRefresh.isRefreshing = isRefreshing
            }
            else -> {
                // In the factory branch the argument must be a SavedStateHandle, or the cast
                // throws; the new view model gets only the logged-in value and the contact.
                val handle = p1 as androidx.lifecycle.SavedStateHandle
                val loggedIn = ActivityUtils.getLoggedIn(fragment.requireActivity())
                val args = (fragment.args.value as ScheduleFragmentArgs).contact
                return ScheduleViewModel(loggedIn, args)
            }
        }
        return Unit
    }
}
