package app.schedule

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.b0_2
import app.session.ActivityUtils
import app.util.DateUtils
import com.solletor.elnolix.lectiokit.model.Day
import com.solletor.elnolix.lectiokit.model.Schedule
import com.solletor.elnolix.ui.schedule.ScheduleFragment
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * One observer class serves several sources. Kind picks the branch, and p1 must have that branch's
 * type or the cast throws.
 */
class ScheduleObserver(private val fragment: ScheduleFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val date = p1 as LocalDate?
                val headerDate = fragment.viewModel.selectedDate.value
                // Title updates are skipped while no date is selected, but the calendar update
                // below still runs.
                if (headerDate != null) {
                    val monthName = headerDate.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
                    val actionBar = (fragment.activity as AppCompatActivity).supportActionBar
                    if (actionBar != null) {
                        // Week number of the selected date
                        actionBar.R0(
                            fragment.getString(
                                2131886614,
                                DateUtils.weekOfYear(fragment.viewModel.selectedDate.value!!)
                            )
                        )
                    }
                    val actionBar1 = (fragment.activity as AppCompatActivity).supportActionBar
                    if (actionBar1 != null) {
                        actionBar1.Q0(monthName + " " + fragment.viewModel.selectedDate.value!!.year)
                    }
                }
                fragment.updateDate()
                val selected = fragment.viewModel.selectedDate.value
                if (selected != null) {
                    fragment.binding.calendarView.q0(selected)
                    // The first selected date goes through r0 and sets calendarInitialized, and
                    // every later one goes through t0.
                    if (fragment.calendarInitialized) {
                        fragment.binding.calendarView.t0(selected)
                    } else {
                        fragment.binding.calendarView.r0(selected)
                        fragment.calendarInitialized = true
                    }
                }
            }
            1 -> {
                val date = p1 as LocalDate
                fragment.binding.calendarView.q0(date)
            }
            2 -> {
                val schedule = p1 as Schedule
                // Each day's date string is converted and passed to q0.
                val modules = schedule.days.map { dateString ->
                    DateUtils.toLocalDate(dateString.date)
                }
                modules.forEach { date ->
                    fragment.binding.calendarView.q0(date)
                }
                val scheduleView = fragment.binding.scheduleView
                val newModules = schedule.modules
                // Rebuild only when the module list differs, so an equal schedule arriving again
                // keeps the current view.
                if (scheduleView.modules != newModules) {
                    scheduleView.modules = newModules
                    scheduleView.rebuild()
                }
            }
            3 -> {
                val day = p1 as Day?
                fragment.clearActivities()
                // A null day still redraws with an empty list, so activities from the previous
                // date never stay on screen.
                if (day != null) {
                    fragment.binding.scheduleView.updateActivities(
                        day.activities,
                        fragment.viewModel.selectedDate.value!!
                    )
                } else {
                    fragment.binding.scheduleView.updateActivities(
                        emptyList(),
                        fragment.viewModel.selectedDate.value!!
                    )
                }
            }
            4 -> {
                val isRefreshing = p1 as Boolean
                fragment.binding.swipeRefresh.setRefreshing(isRefreshing)
            }
            else -> {
                val handle = p1 as b0_2
                val loggedIn = ActivityUtils.loggedIn(fragment.requireActivity())
                val args = (fragment.navArgs.value as ScheduleFragmentArgs).contact
                return ScheduleViewModel(loggedIn, args)
            }
        }
        return Unit
    }
}
