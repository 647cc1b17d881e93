/*
 * Drives the student's absence screen under Robolectric: each test signs in as the student through
 * SignedIn, selects the absence item in the navigation drawer, and then reads or taps the real
 * views. The companion helpers hold the shared steps (opening the screen, switching to the
 * registrations tab, collecting a header's rows, filling the Declare reason form, reading the
 * newest dialog, walking the view tree), and RegisterAbsenceTest imports some of them. Waits go
 * through SignedIn.idle with a condition because the data arrives from background threads, and the
 * @After step closes the launched activities so no test leaves a live activity behind.
 */
package com.solletor.elnolix.ui.absence

import app.absence.list.AbsenceRepository
import overview.AbsenceViewModel
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.shell.SignedIn
import com.solletor.elnolix.ui.EmptyStateRecyclerView
import com.solletor.elnolix.ui.absence.declare.DeclareAbsenceReasonFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import stubs.elnolixkit.SchoolData

/** The student's side of absence: the absence screen, its two tabs and Declare reason. */
@RunWith(StartRunner::class)
class AbsenceTest {
    /**
     * Runs after each test: pauses, stops and destroys the activities SignedIn launched and clears
     * its list, so the next test starts with a fresh activity.
     */
    @After
    fun close() = SignedIn.close()

    @Test
    fun theAbsenceScreenHasTwoTabsAndRefreshesOnAPull() {
        val activity = open()
        val tabs = activity.findViewById<TabLayout>(2131231494)!!
        assertEquals(listOf("Overview", "Registrations"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val refresh = activity.findViewById<SwipeRefreshLayout>(2131231491)!!
        assertFalse(refresh.isRefreshing)
        // current returns the destination fragment inside the nav host; the casts reach the live
        // results of the two view models so the test can tell whether a refresh replaced them.
        val absence = current(activity) as AbsenceFragment
        val overview = (absence.absenceViewModel.value as AbsenceViewModel).resultLiveData
        val registrations = (absence.summaryViewModel.value as AbsenceRepository).resultLiveData
        // Keeps the current result objects; a refresh counts as done only once both live values
        // are different instances (compared with !==), not merely equal data.
        val before = listOf(overview.value, registrations.value)

        // A pull sets the spinner and calls the refresh listener (SwipeRefreshLayout's animation end, which does not
        // run without drawing under Robolectric).
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener
        // The spinner is set first, as a real pull does before its listener fires; the test then
        // waits for the fragment to turn it off.
        refresh.isRefreshing = true
        listener.onRefresh()
        // Passes only if, within SignedIn.idle's 100 rounds of about 50 ms, the spinner has
        // stopped and both live values were replaced.
        assertTrue(SignedIn.idle { !refresh.isRefreshing && overview.value !== before[0] && registrations.value !== before[1] })

        // A refresh the school system can't answer shows its error.
        SchoolData.outage = "The school system is down for maintenance"
        // The outage flag is shared stub state, so the finally block clears it even when the
        // assertion fails and it cannot leak into later tests.
        try {
            refresh.isRefreshing = true
            listener.onRefresh()
            // The error appears as a dialog whose standard message view must contain the outage
            // text.
            assertTrue(SignedIn.idle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.contains("maintenance") == true })
        } finally {
            SchoolData.outage = null
        }
    }

    @Test
    fun theOverviewShowsTheFiguresAndChartsOfTheAbsenceData() {
        val activity = open()
        // school.json: Emma's registrations 100% + 50% + 100% of one module each, of 302 held modules in her teams;
        // written: 100% of a 4-hour assignment, of 45 held hours.
        assertTrue(SignedIn.idle { "2.5" in texts(activity.window.decorView) })
        // Only texts that start with a digit are kept, in view order: modules 1 + 0.5 + 1 = 2.5,
        // 2.5 of 302 modules × 100 ≈ 0.83, written 4 hours, 4 of 45 hours × 100 ≈ 8.89.
        assertEquals(listOf("2.5", "0.83", "4", "8.89"), texts(activity.window.decorView).filter { it[0].isDigit() })
        val charts = views(activity.window.decorView).filterIsInstance<PieChart>()
        assertEquals(2, charts.size)
        // The first chart's slices add up to the 2.5 modules and the second's to the 4 hours;
        // 0.001 is the float tolerance.
        assertEquals(2.5f, charts[0].data!!.yValueSum, 0.001f)
        assertEquals(4f, charts[1].data!!.yValueSum, 0.001f)
    }

    @Test
    fun theRegistrationsAreGroupedByTeamAndAHeaderOpensDeclareReason() {
        val activity = open()
        val list = registrations(activity)
        // Position 0 is a team header; its first shown text is the team name that the declared
        // registrations are later matched against.
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        val team = texts(header).first()
        // The rows between this header and the next are the registrations the header's tap should
        // hand on.
        val rows = rowsUnder(list, 0)
        assertTrue(rows.isNotEmpty())

        // Tapping the header passes all of its rows to Declare reason as navigation arguments, so
        // their number and team must match.
        header.performClick()
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.DeclareAbsenceReasonFragment })
        val declare = current(activity) as DeclareAbsenceReasonFragment
        assertEquals(rows.size, declare.navArgs.registrations.size)
        // A registration belongs to the team when the team is among its activity's teams or equals
        // its activity's title.
        assertTrue(declare.navArgs.registrations.all { team in it.activity.teams || team == it.activity.title })
    }

    @Test
    fun declaringAReasonSendsItForEachRegistrationAndGoesBack() {
        val activity = open()
        var list = registrations(activity)
        // The row count under the first header, taken before submitting, is the number of rows
        // expected to carry the new reason.
        val count = rowsUnder(list, 0).size
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.DeclareAbsenceReasonFragment })
        val reason = activity.getString(R.string.absence_reason_private_circumstances)
        // The reason is a label taken from the string resources, so it is one the form accepts.
        fill(activity, reason, "Dentist")

        // A second tap while the submission runs is ignored: the screen goes back once, to the absence screen.
        shadowOf(activity).clickMenuItem(R.id.submit_action)
        shadowOf(activity).clickMenuItem(R.id.submit_action)
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.nav_absence })
        // Idles once more after arriving, so a second navigation from the double tap would already
        // have run before the destination is checked again.
        SignedIn.idle()
        assertEquals(R.id.nav_absence, activity.navController.currentDestination?.id)

        // Looks the list up anew on the returned screen and expects each row under the first
        // header to show the chosen reason and the note.
        list = registrations(activity)
        val reasons = rowsUnder(list, 0).map { it.findViewById<TextView>(2131230756)!!.text.toString() }
        assertEquals(List(count) { reason }, reasons)
        assertEquals(List(count) { "Dentist" }, rowsUnder(list, 0).map { it.findViewById<TextView>(2131230755)!!.text.toString() })
    }

    @Test
    fun theReasonMustBeOneOfTheLabelsAndTheNoteAtMost1000Characters() {
        val activity = open()
        registrations(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.DeclareAbsenceReasonFragment })

        // "Sick" is not taken from the label resources, so submitting it must show the
        // required-reason error.
        fill(activity, "Sick", "")
        shadowOf(activity).clickMenuItem(R.id.submit_action)
        assertEquals(activity.getString(R.string.declare_absence_reason_required), errorShown())

        // 1001 characters is one past the 1000 limit; the reason is a valid label here, so only
        // the note can cause this error.
        fill(activity, activity.getString(R.string.absence_reason_illness), "x".repeat(1001))
        shadowOf(activity).clickMenuItem(R.id.submit_action)
        assertEquals(activity.getString(R.string.declare_absence_note_too_long), errorShown())
        // Idles so any navigation the rejected submissions might start would have happened, then
        // confirms the form is still the current destination.
        SignedIn.idle()
        assertEquals(R.id.DeclareAbsenceReasonFragment, activity.navController.currentDestination?.id)
    }

    companion object {
        /**
         * Signs in as the student, launches the shell and picks the absence item in the drawer,
         * then waits for the destination and for the first load's spinner to stop; these two waits
         * are not asserted.
         */
        fun open(): MainActivity {
            SignedIn.signIn("emma.jensen", "Elev-2025")
            val activity = SignedIn.launch()
            activity.findViewById<NavigationView>(2131231269)!!.menu.performIdentifierAction(R.id.nav_absence, 0)
            SignedIn.idle { activity.navController.currentDestination?.id == R.id.nav_absence }
            SignedIn.idle { activity.findViewById<SwipeRefreshLayout>(2131231491)?.isRefreshing == false }
            return activity
        }

        /** The registrations tab's list, once it shows rows. */
        fun registrations(activity: MainActivity): RecyclerView {
            // Waits for the pager to exist before selecting page index 1, the registrations tab.
            SignedIn.idle { activity.findViewById<ViewPager2>(2131231351) != null }
            activity.findViewById<ViewPager2>(2131231351)!!.currentItem = 1
            lateinit var list: RecyclerView
            // The shown EmptyStateRecyclerView is the visible page; more than one bound child
            // means at least a header and one row are there.
            assertTrue(SignedIn.idle {
                val holder = views(activity.window.decorView).filterIsInstance<EmptyStateRecyclerView>().firstOrNull { it.isShown }
                holder != null && holder.recyclerView.also { list = it }.childCount > 1
            })
            return list
        }

        /** The rows under the header at [header] (up to the next header). */
        fun rowsUnder(list: RecyclerView, header: Int): List<View> =
            (header + 1 until list.adapter!!.itemCount).takeWhile { list.adapter!!.getItemViewType(it) == 1 }
                .map { list.findViewHolderForAdapterPosition(it)!!.itemView }

        fun fill(activity: MainActivity, reason: String, note: String) {
            // Fills the form of the fragment currently shown; setText with false sets the reason
            // without filtering, so no suggestion drop-down opens.
            val view = current(activity).requireView()
            (view.findViewById<TextInputLayout>(R.id.reason_layout)!!.editText as AutoCompleteTextView).setText(reason, false)
            view.findViewById<TextInputLayout>(R.id.note_layout)!!.editText!!.setText(note)
        }

        fun errorShown(): String {
            // Reads the newest dialog's message and dismisses it, so a later errorShown fails its
            // isShowing check unless a new dialog appeared.
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString().also { dialog.dismiss() }
        }

        /**
         * Two levels of primary navigation fragment: the nav host in the activity, then the
         * destination inside it; throws if either is absent.
         */
        fun current(activity: MainActivity): Fragment =
            activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

        /**
         * Depth-first list of the view and all its descendants, each parent before its children.
         */
        fun views(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

        /**
         * Keeps shown TextViews with non-empty text in tree order; buttons and edit fields are
         * TextViews too, so their texts are included.
         */
        fun texts(view: View): List<String> =
            views(view).filter { it.isShown && it is TextView && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }
    }
}
