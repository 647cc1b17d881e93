/*
 * Drives the grades, homework and book-loan screens of a signed-in student under Robolectric and
 * checks what they render. Each test calls open, which signs in through SignedIn, launches
 * MainActivity, navigates and then idles until the target list's adapter has at least one item.
 * texts flattens a view tree into its shown strings in depth-first child order, so each assertion
 * compares plain string lists. The grades test also reads the fragment's view model and calls the
 * SwipeRefreshLayout listener, to check that every reload produces a newer result.
 */
package com.solletor.elnolix.ui.grades

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.Activity
import com.solletor.elnolix.shell.SignedIn
import com.solletor.elnolix.ui.EmptyStateRecyclerView
import org.junit.After
import app.session.Result
import text.ActivityFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.LocalDate

/** The grades, homework and book loan lists of a student. */
@RunWith(StartRunner::class)
class StudiesTest {
    /**
     * Runs after each test, so the SignedIn state of one test is closed before the next one
     * starts.
     */
    @After
    fun close() = SignedIn.close()

    /**
     * Gathers the text of every shown TextView under view, depth-first in child order. A view that
     * is not shown contributes nothing, and neither does anything below it.
     */
    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        // A RecyclerView is measured and laid out at 1080 x 4000 pixels before it is read, so that
        // its bound rows exist as children. A list that has never been laid out would have no
        // children, and the recursion would find no text in it.
        if (view is RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 4000)
        }
        if (view is TextView) return listOf(view.text.toString())
        return if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    /**
     * The id must name an EmptyStateRecyclerView, and its inner RecyclerView holds the rows. The
     * !! makes the test fail at once if the id is not in the current layout.
     */
    private fun list(activity: MainActivity, id: Int): RecyclerView = activity.findViewById<EmptyStateRecyclerView>(id)!!.recyclerView

    /**
     * The report-card destination is reached through the drawer menu's action, and every other
     * destination through navController.navigate. The Boolean returned by idle is ignored, so a
     * list that never fills shows up later as a failed assertion in the caller.
     */
    private fun open(destination: Int, listId: Int): MainActivity {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        if (destination == R.id.nav_reportcards) {
            activity.findViewById<NavigationView>(2131231269)!!.menu.performIdentifierAction(destination, 0)
        } else {
            activity.navController.navigate(destination)
        }
        SignedIn.idle { activity.findViewById<View>(listId) != null && (list(activity, listId).adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    @Test
    fun gradesShowTheRowsAndTermAveragesRefreshOnResumeAndPullAndANoteOpensItsDialog() {
        val activity = open(R.id.nav_reportcards, 2131231181)
        val rows = list(activity, 2131231181)
        // The first three strings in shown are the term averages. Each team row then follows as
        // its name and its grades, which is why fixed subList ranges work.
        val shown = texts(rows)
        // Weighted averages per term; "Bestået" is no number, so its term has none.
        assertEquals(listOf("FIRST: 8.50", "SECOND: 7.43", "EXAM: 12.00"), shown.subList(0, 3))
        // One row per team and grade type, by team: Dansk (7, 4 | 10), ..., Matematik (10, 7 | 12, 10).
        assertEquals(listOf("Dansk", "7", "4", "Dansk", "10"), shown.subList(3, 8))
        // takeLast(6) relies on the two Matematik rows being the last ones in the list.
        assertEquals(listOf("Matematik", "10", "7", "Matematik", "12", "10"), shown.takeLast(6))

        // A grade with a note opens the note dialog; one without opens none.
        val maths = (0 until rows.childCount).map { rows.getChildAt(it) as ViewGroup }.first { texts(it).first() == "Matematik" }
        (maths.getChildAt(1) as ViewGroup).getChildAt(1).performClick()
        // The grade without a note is tapped first, and no dialog may exist afterwards.
        // getLatestDialog is still null here because this test has shown no dialog before this
        // point.
        assertEquals(null, ShadowDialog.getLatestDialog())
        (maths.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        // The dialog appears only after posted work runs, so the test idles until one is showing
        // before it reads the message.
        SignedIn.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Flot arbejde med funktioner; husk enheder på akserne.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()

        // Pull to refresh and coming back to the screen both load the grades again (a new result each).
        val viewModel = (activity.supportFragmentManager.fragments.filterIsInstance<androidx.navigation.fragment.NavHostFragment>().first().childFragmentManager.fragments.last() as GradesFragment).getViewModel()
        // lastRefreshed is read again on every call, so comparing two calls shows whether a reload
        // completed in between.
        fun loaded() = (viewModel.resultLiveData.value as Result).lastRefreshed
        val first = loaded()
        // The 5 ms pause lets the clock move on, so that a reload's timestamp can be strictly
        // after first. isAfter returns false for equal instants.
        Thread.sleep(5)
        // The list's parent is the SwipeRefreshLayout. Its private mListener is read by reflection
        // and called, which runs what a finished pull gesture runs without simulating any touch.
        val refresh = activity.findViewById<View>(2131231181)!!.parent as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Both conditions are needed, because isRefreshing is also false before the reload has
        // started.
        assertTrue(SignedIn.idle { !refresh.isRefreshing && loaded().isAfter(first) })
        val second = loaded()
        Thread.sleep(5)
        // Going to the books screen and pressing Back resumes the grades screen, which must load
        // again. The size > 3 check ensures that team rows, not just the three averages, are shown
        // again.
        activity.navController.navigate(R.id.BooksFragment)
        SignedIn.idle()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(SignedIn.idle { loaded().isAfter(second) && texts(list(activity, 2131231181)).size > 3 })
    }

    @Test
    fun homeworkListsTheComingHomeworkAndATapOpensItsActivity() {
        val activity = open(R.id.HomeworkFragment, 2131231181)
        val rows = list(activity, 2131231181)
        // The result is discarded. The call is made so that the list gets measured and laid out
        // and its rows become children.
        texts(rows)
        assertTrue(rows.childCount > 0)
        val first = texts(rows.getChildAt(0))
        // Each homework row shows exactly three non-blank strings. The list itself is passed as
        // the failure message.
        assertTrue(first.toString(), first.size == 3 && first.all { it.isNotBlank() })

        rows.getChildAt(0).performClick()
        SignedIn.idle { activity.navController.currentDestination?.id == R.id.ActivityFragment }
        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.ActivityFragment, entry.destination.id)
        // The tapped row's first string must equal the title that ActivityFormatter builds from
        // the Activity passed as the "activity" navigation argument.
        assertEquals(first[0], ActivityFormatter.title(entry.arguments!!.get("activity") as Activity))
    }

    @Test
    fun booksListTheLoansWithTheirDueDates() {
        val activity = open(R.id.BooksFragment, R.id.list)
        // Due dates are formatted as a localized MEDIUM date in the system zone, so the expected
        // strings match the screen under any locale of the machine.
        val date = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault())
        // due(-5) is the start of the day five days ago, so loans that are already overdue and
        // loans that are still coming can be expressed the same way.
        fun due(days: Long) = date.format(LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant())
        // The whole list is compared, as three strings per loan (title, team, due date), so any
        // extra row, missing row or reordering fails the test.
        assertEquals(listOf(
            "English Grammar in Use", "2a en", due(-60),
            "Fysik i overblik", "2a fy", due(-5),
            "Henrik Ibsen: Et dukkehjem", "2a da", due(14),
            "Matematik i gymnasiet, C-niveau", "2a ma", due(190),
        ), texts(list(activity, R.id.list)))
    }
}
