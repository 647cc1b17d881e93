/*
 * Exercises the schedule screen in the running activity. It covers choosing days in the week
 * calendar, card titles and colours, and the week fetch cache in the view model's fetchTimes. It
 * also covers swiping days, paging weeks, pull to refresh, the notes badge and dialog, and which
 * screen a tapped card opens. The companion helpers find views by walking the whole view tree and
 * wait on SignedIn.idle, so tests act through the UI as a user would. Tests run in name order, so
 * the zLite tests, which end the account's trial, come after the tests that need full access.
 */
package com.solletor.elnolix.ui.schedule

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.days.DayHolder
import app.schedule.DayCardView
import com.kizitonwose.calendarview.CalendarView
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.shell.SignedIn
import com.solletor.elnolix.ui.purchase.PurchaseFragment
import com.solletor.elnolix.ui.purchase.PurchaseFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.IsoFields
import java.util.Date
import com.solletor.elnolix.lectiokit.model.Contact
import elnolix.model.MemberType
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters

// The backend keeps a member's ended trial for later sign-ins: the LITE checks (zLite*) run last.
@RunWith(StartRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ScheduleTest {
    @After
    fun close() = SignedIn.close()

    @Test
    fun theWeekAndTheDayOfTheSignedInStudent() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        // with(DayOfWeek.MONDAY) stays in the current ISO week, so on a Sunday it goes back six
        // days.
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        tapDay(activity, monday)

        // Only titles starting with "2a" are compared, in top-to-bottom order, so other cards on
        // the day can't break the check.
        assertTrue(SignedIn.idle { cardTitles(activity).filter { it.startsWith("2a") } == listOf("2a ma", "2a da", "2a en") })
        // The title is the resource string formatted with the Monday's ISO week number, and the
        // subtitle must end with a space and the Monday's year.
        assertEquals(activity.getString(2131886614, monday.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)), activity.supportActionBar!!.title)
        assertTrue(activity.supportActionBar!!.subtitle.toString().endsWith(" " + monday.year))
        assertTrue(texts(activity).containsAll(listOf(activity.getString(2131886612, "1"), activity.getString(2131886612, "4"), "A1.12", "A1.14")))

        // Cards are coloured by status: Wednesday's English lesson is cancelled.
        tapDay(activity, monday.plusDays(2))
        assertTrue(SignedIn.idle { cardTitles(activity).contains("2a en") })
        // Colours are compared as ints resolved from the activity's resources, so the test follows
        // those resources rather than fixed values.
        assertEquals(activity.getColor(2131034170), card(activity, "2a en").binding.titleView.currentTextColor)
        assertEquals(activity.getColor(2131034173), card(activity, "2a da").binding.titleView.currentTextColor)
    }

    @Test
    fun aWeekIsFetchedOnceAndAgainWhenOlderThanFiveMinutes() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        val viewModel = schedule(activity).viewModel
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        // Mirrors the view model's cache key: ISO week number, a dash, then monday.year. For week
        // 7 the key starts with "7-".
        val key = "${monday.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)}-${monday.year}"
        assertTrue(SignedIn.idle { viewModel.fetchTimes[key] != null })
        // The Date object is kept so the check below can use identity to prove no refetch replaced
        // it.
        val fetched = viewModel.fetchTimes[key] as Date

        // Taps another day in the same week: Tuesday when today is Monday, otherwise Monday. The
        // entry must then still be the very same object.
        tapDay(activity, monday.plusDays(if (LocalDate.now() == monday) 1 else 0))
        assertTrue(fetched === viewModel.fetchTimes[key])

        // Backdating the entry by 6 × 60 × 1000 = 360000 ms puts it past five minutes. The next
        // day tap must then fetch again and store a time no earlier than the first.
        viewModel.fetchTimes[key] = Date(fetched.time - 6 * 60 * 1000)
        tapDay(activity, monday.plusDays(2))
        assertTrue(SignedIn.idle { (viewModel.fetchTimes[key] as Date).time >= fetched.time })
    }

    @Test
    fun aScheduleThatCannotBeLoadedShowsTheError() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        // Opens the schedule for a contact id whose schedule fails to load. The dialog must
        // mention "schedule", and no cards may remain.
        activity.navController.navigate(R.id.nav_agenda, androidx.core.os.bundleOf("contact" to Contact("9999", "Ukendt", "UK", MemberType.STUDENT, null)))

        assertTrue(SignedIn.idle { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.contains("schedule"))
        assertEquals(emptyList<String>(), cardTitles(activity))
    }

    @Test
    fun movingThroughTheSchedule() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        val viewModel = schedule(activity).viewModel
        val today = LocalDate.now()
        val tuesday = today.with(DayOfWeek.TUESDAY)

        tapDay(activity, tuesday)
        assertEquals(tuesday, viewModel.selectedDate.value)
        assertTrue(SignedIn.idle { "2a ma" in cardTitles(activity) })

        // Flinging from x 300 to x 20 swipes left and must move the selection forward exactly one
        // day.
        fling(activity.findViewById(2131231411)!!, 300f, 20f)
        assertEquals(tuesday.plusDays(1), viewModel.selectedDate.value)

        // Clicking this menu item must bring the selection back to today.
        shadowOf(activity).clickMenuItem(2131230838)
        SignedIn.idle()
        assertEquals(today, viewModel.selectedDate.value)

        val calendar = activity.findViewById<CalendarView>(2131230954)!!
        // Scrolling the calendar by its own width pages one week ahead. The selection follows to
        // the same weekday one week later.
        calendar.smoothScrollBy(calendar.width, 0)
        SignedIn.idle { viewModel.selectedDate.value != today }
        assertEquals(today.plusWeeks(1), viewModel.selectedDate.value)

        // The new week's cache key is built as above, from today plus one week.
        val key = "${today.plusWeeks(1).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)}-${today.plusWeeks(1).year}"
        SignedIn.idle { viewModel.fetchTimes[key] != null }
        val fetched = viewModel.fetchTimes[key] as Date
        // Date has millisecond resolution. Sleeping 5 ms lets the refreshed fetch time be strictly
        // after the old one, which after() requires.
        Thread.sleep(5)
        pull(activity.findViewById(2131231491)!!)
        assertTrue(SignedIn.idle { (viewModel.fetchTimes[key] as Date?)?.after(fetched) == true })
        // After the refetch, the refreshing state must end as well.
        assertTrue(SignedIn.idle { !activity.findViewById<SwipeRefreshLayout>(2131231491)!!.isRefreshing })
    }

    @Test
    fun zLiteOnlyTodayCanBeChosen() {
        SignedIn.trialEnded(SignedIn.signIn("emma.jensen", "Elev-2025"))
        val activity = SignedIn.launch()
        val today = LocalDate.now()
        // Tries a day other than today within the same ISO week: yesterday, or tomorrow when today
        // is Monday. Neither change leaves the week.
        tapDay(activity, if (today.dayOfWeek == DayOfWeek.MONDAY) today.plusDays(1) else today.minusDays(1))

        // The selection stays on today, and a dialog with the premium message appears instead.
        assertEquals(today, schedule(activity).viewModel.selectedDate.value)
        assertEquals(activity.getString(2131886645), (ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message))!!.text.toString())

        // Swiping to the next week only offers premium too.
        ShadowDialog.getLatestDialog().dismiss()
        val calendar = activity.findViewById<CalendarView>(2131230954)!!
        calendar.smoothScrollBy(calendar.width, 0)
        assertTrue(SignedIn.idle { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals(today, schedule(activity).viewModel.selectedDate.value)
    }

    @Test
    fun theNotesOfADay() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        var activity = SignedIn.launch()
        tapDay(activity, LocalDate.now().with(DayOfWeek.TUESDAY))
        // The badge counts the day's notes and must be visible with "1".
        assertTrue(SignedIn.idle { badge(activity).isShown && badge(activity).text == "1" })
        notesAction(activity).performClick()
        assertEquals(listOf("Husk idrætstøj til fredag."), dialogItems())
        // Ends the first session so the same test can sign in with a second account.
        SignedIn.close()

        // Hans's note of Wednesday belongs to Thursday's exam: the note opens it.
        SignedIn.signIn("hans.moller", "Laerer-2025")
        activity = SignedIn.launch()
        tapDay(activity, LocalDate.now().with(DayOfWeek.WEDNESDAY))
        assertTrue(SignedIn.idle { badge(activity).text == "1" })
        notesAction(activity).performClick()
        // The single item must end with a space and U+2794, the suffix that marks a note tied to
        // another activity.
        assertTrue(dialogItems().single().endsWith(" \u2794"))
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // Clicking the first row opens the linked activity's dialog, whose title is checked after
        // idling.
        list.performItemClick(list.getChildAt(0), 0, 0)
        SignedIn.idle()
        assertEquals(activity.getString(2131886611), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
    }

    @Test
    fun anActivityOpensByItsType() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)

        tapDay(activity, monday.plusDays(2))
        tapCard(activity, "Studievejledning")
        assertEquals(activity.getString(2131886609), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        tapDay(activity, monday.plusDays(3))
        tapCard(activity, "Skriftlig prøve: Funktioner")
        assertEquals(activity.getString(2131886611), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())

        tapDay(activity, monday.plusDays(4))
        // The note overlaps Friday's first lesson: the two stand side by side.
        val note = card(activity, "Fotografering")
        val lesson = card(activity, "2a ma")
        // Side by side means equal widths and no horizontal overlap: one card's right edge is at
        // or before the other's left.
        assertTrue(note.width == lesson.width && (note.right <= lesson.left || lesson.right <= note.left))
        tapCard(activity, "Fotografering")
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == 2131231271 })
        // Popping back returns to the schedule, so the next tapDay can find its calendar again.
        activity.navController.popBackStack()
        SignedIn.idle()

        tapDay(activity, monday.plusDays(4))
        tapCard(activity, "Tandlæge")
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.ValdaRoFragment })
        activity.navController.popBackStack()
        SignedIn.idle()

        tapDay(activity, monday)
        tapCard(activity, "2a ma")
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == 2131231271 })
    }

    @Test
    fun zLiteMemberOpeningAnActivityIsOfferedPremium() {
        SignedIn.trialEnded(SignedIn.signIn("emma.jensen", "Elev-2025"))
        val activity = SignedIn.launch()
        // No day is tapped, so the card must be on the day selected at launch.
        tapCard(activity, "Frokost med mormor")

        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(activity.getString(2131886645), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button leads to the purchase screen, which must open in showcase mode.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.PurchaseFragment })
        assertEquals(PurchaseFragment.DisplayContext.SHOWCASE,
            PurchaseFragmentArgs.fromBundle(activity.navController.currentBackStackEntry!!.arguments!!).displayContext)
    }

    companion object {
        /**
         * Walks the tree depth first, with the parent before its children. It includes hidden
         * views, so callers filter by isShown.
         */
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

        fun texts(activity: MainActivity) = views(activity.window.decorView).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

        /**
         * Valid only while the schedule is the nav host's primary fragment. Otherwise the cast
         * throws.
         */
        fun schedule(activity: MainActivity) =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as ScheduleFragment

        fun tapDay(activity: MainActivity, date: LocalDate) {
            SignedIn.idle()
            // Day cells are found by the DayHolder in their tag. If the date has no cell in the
            // calendar, first throws NoSuchElementException. Idling before and after lets the
            // calendar settle and the selection take effect.
            views(activity.findViewById(2131230954)!!).first { (it.tag as? DayHolder)?.day?.date == date }.performClick()
            SignedIn.idle()
        }

        fun cards(activity: MainActivity) = views(activity.window.decorView).filterIsInstance<DayCardView>().filter { it.isShown }

        /**
         * Titles are sorted by top edge and stripped of U+200E marks, so they compare with plain
         * strings in on-screen order.
         */
        fun cardTitles(activity: MainActivity) = cards(activity).sortedBy { it.top }.map { it.binding.titleView.text.toString().replace("\u200e", "") }

        fun card(activity: MainActivity, title: String) = cards(activity).first { it.binding.titleView.text.toString().replace("\u200e", "") == title }

        fun tapCard(activity: MainActivity, title: String) {
            // Waits for the title to appear. If it never does, card below throws.
            SignedIn.idle { cardTitles(activity).contains(title) }
            card(activity, title).performClick()
            SignedIn.idle()
        }

        private fun notesAction(activity: MainActivity) = schedule(activity).menu.findItem(2131230845).actionView!!

        private fun badge(activity: MainActivity) = notesAction(activity).findViewById<TextView>(2131231324)!!

        private fun dialogItems(): List<String> {
            SignedIn.idle()
            val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
            // Items are read from the adapter, not from row views, so rows that were never laid
            // out are included.
            return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        }

        /** A horizontal fling over [view] from x [from] to x [to]. */
        fun fling(view: View, from: Float, to: Float) {
            // All events share the down time t and follow 20, 40 and 50 ms later, with y fixed at
            // 100, so only x changes. For 300 to 20, the middle move is at x 160.
            val t = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 100f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (from + to) / 2, 100f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, to, 100f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, to, 100f, 0))
            SignedIn.idle()
        }

        /** The layout's pull to refresh: Robolectric draws no frames, so its spinner's end (which calls the listener) is called here. */
        fun pull(layout: SwipeRefreshLayout) {
            // Reads the private listener field by reflection. Refreshing is set first, as the
            // layout's own gesture would do, before the listener is called.
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            layout.isRefreshing = true
            (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            SignedIn.idle()
        }
    }
}
