/*
 * Tests the student's assignments screen. It covers the list opened from the drawer, the filter
 * tabs with their empty-state subtitles, pull to refresh, each row's detail screen, downloading
 * and opening an attached file, and the redirect to purchase once the trial has ended. The private
 * texts helper lays out any RecyclerView it meets at phone size, so rows exist before they are
 * read. The rows and open helpers build on it to find and tap a row by its title. Each step waits
 * through SignedIn.idle on a condition.
 */
package com.solletor.elnolix.ui.assignments

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.assignments.AssignmentDetailFragmentArgs
import app.session.Result
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.shell.SignedIn
import com.solletor.elnolix.ui.EmptyStateRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.io.File

@RunWith(StartRunner::class)
class AssignmentsTest {
    @After
    fun close() = SignedIn.close()

    /** The visible texts under [view], laid out as on a phone screen (list rows are created by layout). */
    private fun texts(view: View): List<String> {
        // A hidden view adds nothing, and neither do its children, so hidden sections drop out of
        // the list.
        if (!view.isShown) return emptyList()
        // A RecyclerView creates its rows only during layout, so it is measured and laid out at
        // 1080 by 4000 pixels before its children are read. Only rows fitting that height are
        // created.
        if (view is RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 4000)
        }
        // A TextView's text is added even when it is empty, so positions stay fixed for the
        // index-based asserts below.
        if (view is TextView) return listOf(view.text.toString())
        return if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    /**
     * EmptyStateRecyclerView wraps the real RecyclerView, which holds the adapter and the row
     * views.
     */
    private fun rows(activity: MainActivity): RecyclerView = activity.findViewById<EmptyStateRecyclerView>(R.id.list)!!.recyclerView

    /**
     * Signs in as a student, opens assignments from the drawer and waits until the adapter holds
     * at least one item.
     */
    private fun openAssignments(): MainActivity {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        activity.findViewById<NavigationView>(2131231269)!!.menu.performIdentifierAction(R.id.nav_assignments, 0)
        SignedIn.idle { activity.findViewById<View>(R.id.list) != null && rows(activity).adapter!!.itemCount > 0 }
        return activity
    }

    private fun select(activity: MainActivity, tab: Int) {
        // Selects a filter tab by position, then waits until the list has items again.
        activity.findViewById<TabLayout>(R.id.filter_tabs)!!.getTabAt(tab)!!.select()
        SignedIn.idle { rows(activity).adapter!!.itemCount > 0 }
    }

    /** Opens the row whose title is [title] as the user taps it. */
    private fun open(activity: MainActivity, title: String) {
        val list = rows(activity)
        // texts is called on the whole list only for its layout side effect, so the children exist
        // before one is picked by title.
        texts(list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }.performClick()
        // Waits for both the detail destination and its content view before returning.
        SignedIn.idle { activity.navController.currentDestination?.id == R.id.AssignmentDetailFragment && activity.findViewById<View>(2131231491) != null }
    }

    @Test
    fun theListStartsOnPendingWithCountdownAndWeekHeaderAndFiltersByTab() {
        val activity = openAssignments()
        val tabs = activity.findViewById<TabLayout>(R.id.filter_tabs)!!
        val list = activity.findViewById<EmptyStateRecyclerView>(R.id.list)!!
        // The list opens on the tab at position 2. Its texts run: week header, student-time line,
        // title and team, then a countdown.
        assertEquals(2, tabs.selectedTabPosition)
        assertEquals(activity.getString(2131886218), list.emptyStateSubtitle)
        val pending = texts(rows(activity))
        assertTrue(pending.toString(), pending[0].startsWith("Week "))
        assertEquals("3 hours of student time", pending[1])
        assertEquals(listOf("Aflevering 3: Funktioner", "2a ma"), pending.subList(2, 4))
        // The countdown is four days, with hours optional: "4 days", "4 days, 1 hour" and "4 days,
        // 23 hours" all match.
        assertTrue(pending[4], Regex("^4 days(, \\d+ hours?)?$").matches(pending[4]))

        // Tabs 0, 1 and 3 each set their own empty-state subtitle. Index 2 of the texts is the
        // first row's title, after the week header and the student-time line.
        select(activity, 0)
        assertEquals(activity.getString(2131886215), list.emptyStateSubtitle)
        val all = texts(rows(activity))
        assertTrue(all.toString(), all.containsAll(listOf("Aflevering 2: Ligninger", "Essay: Et dukkehjem", "Aflevering 3: Funktioner")))
        select(activity, 1)
        assertEquals(activity.getString(2131886219), list.emptyStateSubtitle)
        assertEquals("Aflevering 2: Ligninger", texts(rows(activity))[2])
        select(activity, 3)
        assertEquals(activity.getString(2131886217), list.emptyStateSubtitle)
        assertEquals("Essay: Et dukkehjem", texts(rows(activity))[2])

        // Pull to refresh loads the list again (a new result), and the spinner is off once it has arrived.
        val viewModel = (activity.supportFragmentManager.fragments.filterIsInstance<androidx.navigation.fragment.NavHostFragment>().first().childFragmentManager.fragments.last() as AssignmentsFragment).viewModel
        val loaded = (viewModel.resultLiveData.value as Result).lastRefreshed
        // The short sleep ensures the next result's lastRefreshed can be strictly later than the
        // first.
        Thread.sleep(5)
        // Calling setRefreshing does not fire the listener, so the private mListener field is read
        // by reflection and invoked as a pull would.
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.refresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The wait needs both the spinner off and a newer timestamp; the spinner alone is also off
        // before any reload starts.
        assertTrue(SignedIn.idle { !refresh.isRefreshing && (viewModel.resultLiveData.value as Result).lastRefreshed.isAfter(loaded) })
        // After the refresh, the list still shows the tab selected last, position 3.
        assertEquals("Essay: Et dukkehjem", texts(rows(activity))[2])
    }

    @Test
    fun aRowOpensItsOwnDetailAndAFileRowDownloadsAndOpensTheFile() {
        val activity = openAssignments()
        open(activity, "Aflevering 3: Funktioner")
        val entry = activity.navController.currentBackStackEntry!!
        // The row passes its assignment as a navigation argument, and its id must be that row's
        // own, A1.
        assertEquals("A1", AssignmentDetailFragmentArgs.fromBundle(entry.arguments!!).assignment.id)
        SignedIn.idle { activity.findViewById<View>(2131230911)!!.isShown }
        val a1 = texts(activity.findViewById(2131231491)!!)
        assertTrue(a1.toString(), a1.containsAll(listOf(activity.getString(2131886212), "Hans Møller", activity.getString(2131886204), "2a ma", "Afleveres som én fil.", "Aflevering 3 - opgaver.txt")))
        assertFalse(activity.findViewById<View>(2131230905)!!.isShown)
        assertEquals("Aflevering 3: Funktioner", activity.supportActionBar!!.title.toString())

        // The file row: downloaded through the school system, then opened by the app the system picks.
        val files = activity.findViewById<ViewGroup>(2131230911)!!
        // The file row is the second child of the files container.
        files.getChildAt(1).performClick()
        var started: Intent? = null
        // Polls Robolectric's queue of started activities. started is assigned inside the lambda,
        // so the loop stops at the first intent.
        SignedIn.idle { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        // The file is handed over as a content URI named after the file, and its text is then read
        // back through the content resolver.
        assertEquals("content" to "Aflevering 3 - opgaver.txt", started!!.data!!.scheme to started!!.data!!.lastPathSegment)
        assertTrue(activity.contentResolver.openInputStream(started!!.data!!)!!.reader().readText().startsWith("Aflevering 3: Funktioner"))
        assertFalse(activity.findViewById<View>(2131230909)!!.isShown)

        // Another assignment shows its own data: the grade and the notes, no files.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back returns to the list, and tab 1 is then needed to reach the other assignment.
        SignedIn.idle { activity.navController.currentDestination?.id == R.id.nav_assignments }
        select(activity, 1)
        open(activity, "Aflevering 2: Ligninger")
        SignedIn.idle { activity.findViewById<View>(2131230905)!!.isShown }
        val a2 = texts(activity.findViewById(2131231491)!!)
        assertTrue(a2.toString(), a2.containsAll(listOf(activity.getString(2131886205), "10", "Fin besvarelse", "7-trinsskala", "Afleveret i god tid.")))
        assertFalse(activity.findViewById<View>(2131230911)!!.isShown)
    }

    @Test
    fun aLiteMemberIsSentToPurchaseInsteadOfTheAssignments() {
        // trialEnded marks the freshly signed-in session before launch, so the assignments item
        // leads to purchase instead.
        SignedIn.trialEnded(SignedIn.signIn("emma.jensen", "Elev-2025"))
        val activity = SignedIn.launch()
        activity.findViewById<NavigationView>(2131231269)!!.menu.performIdentifierAction(R.id.nav_assignments, 0)
        SignedIn.idle { activity.navController.currentDestination?.id == R.id.PurchaseFragment }
        assertEquals(R.id.PurchaseFragment, activity.navController.currentDestination!!.id)
        // The assignments destination is not left under purchase on the back stack.
        assertTrue(activity.navController.previousBackStackEntry!!.destination.id != R.id.nav_assignments)
    }
}
