/*
 * Drives the teacher's absence screens as the signed-in teacher: the missing registrations list
 * reached through the grades drawer item, Register absence with its percentage dialog, and
 * Register a day's absence opened from an activity's screen. Private helpers chain the navigation:
 * missing signs in and opens the list, register taps an activity and waits for its student rows,
 * and choose and custom work the percentage dialog, each step waiting with SignedIn.idle. What was
 * sent is checked on the stub backend's absenceEvents, counted before and after, and rotations go
 * through recreated, which expects the app to start over on the schedule without the dialog.
 */
package com.solletor.elnolix.ui.absence

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.navigation.MissingAbsenceAdapter
import formatting.ActivityTextFormatter
import com.google.android.material.navigation.NavigationView
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.Activity
import elnolix.model.ActivityType
import com.solletor.elnolix.shell.SignedIn
import com.solletor.elnolix.ui.EmptyStateRecyclerView
import com.solletor.elnolix.ui.absence.AbsenceTest.Companion.current
import com.solletor.elnolix.ui.absence.AbsenceTest.Companion.texts
import com.solletor.elnolix.ui.absence.AbsenceTest.Companion.views
import com.solletor.elnolix.ui.absence.teacher.missing_registrations.MissingAbsenceRegistrationsFragment
import com.solletor.elnolix.ui.absence.teacher.register_day_absence.JaldeViaEntryDialogFragment
import com.solletor.elnolix.ui.schedule.ScheduleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import start.StartRunner

/** The teacher's side of absence: missing registrations, Register absence, Register a day's absence. */
@RunWith(StartRunner::class)
class RegisterAbsenceTest {
    /**
     * Closes the activities the test launched so none outlives it.
     */
    @After
    fun close() = SignedIn.close()

    @Test
    fun missingRegistrationsListTheTeachersActivitiesAndATapOpensRegisterAbsence() {
        val activity = missing()
        val list = missingList(activity)
        val first = (list.adapter as MissingAbsenceAdapter).currentList[0]
        // The adapter's first item must be what the first row shows, formatted the way
        // ActivityTextFormatter formats it.
        assertEquals(ActivityTextFormatter.format(first), texts(list.getChildAt(0))[0])

        list.getChildAt(0).performClick()
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.RegisterAbsenceFragment })
        // The tapped activity travels as the "activity" navigation argument and must equal the
        // list item.
        assertEquals(first, activity.navController.currentBackStackEntry!!.arguments!!.get("activity"))
    }

    @Test
    fun registeringAnAbsenceSendsItThenTheEventAndGoesBack() {
        var activity = missing()
        // Keeps the list and the backend's event count from before, so exactly one new event and
        // one fewer missing item can be checked afterwards.
        val before = (missingList(activity).adapter as MissingAbsenceAdapter).currentList
        val registered = before[0]
        val events = BackendServer.shared().absenceEvents.size
        var entries = register(activity, 0)
        val name = entries.getChildAt(0).findViewById<TextView>(R.id.absence_name)!!.text.toString()
        assertTrue(name.isNotEmpty())
        // Each student row shows a name and a picture.
        assertTrue(entries.getChildAt(0).findViewById<View>(R.id.absence_picture)!!.isShown)
        // A dialog shown when the screen is recreated (a rotation) closes, and the row opens it again.
        entries.getChildAt(0).performClick()
        SignedIn.idle()
        // After recreation the app is on the schedule, so the drawer reopens the list and the
        // first activity is opened again.
        activity = recreated(activity, "absencePercentage")
        open(activity, R.id.nav_grades)
        entries = register(activity, 0)

        // Opens row 0's percentage dialog and taps the option that the next line expects to set
        // 100%.
        choose(activity, entries, 0, 2131230740)
        assertEquals("100%", percentage(entries, 0))
        shadowOf(activity).clickMenuItem(R.id.actionRegister)
        // Registering returns to the list's destination, and the stub backend then receives one
        // more event.
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.nav_grades })
        assertTrue(SignedIn.idle { BackendServer.shared().absenceEvents.size == events + 1 })
        val event = BackendServer.shared().absenceEvents.last().toString()
        // The event's text must contain the registered activity's id and 100; that text is also
        // the failure message.
        assertTrue(event, registered.id in event && "100" in event)
        // The list reloads without the registered activity; List minus an element drops its first
        // occurrence, so the remaining order is kept.
        assertTrue(SignedIn.idle { (missingList(activity).adapter as MissingAbsenceAdapter).currentList == before - registered })
    }

    @Test
    fun aCustomPercentageIsClampedTo0To100AndAnEmptyOneIgnored() {
        val activity = missing()
        val entries = register(activity, 0)
        // Each custom call types into the dialog's field and confirms; out-of-range values are
        // clamped: 250 becomes 100, -5 becomes 0, 42 stays.
        custom(activity, entries, "250")
        assertEquals("100%", percentage(entries, 0))
        custom(activity, entries, "-5")
        assertEquals("0%", percentage(entries, 0))
        custom(activity, entries, "42")
        assertEquals("42%", percentage(entries, 0))
        // An empty field is ignored.
        custom(activity, entries, "")
        assertEquals("42%", percentage(entries, 0))
    }

    @Test
    fun withoutEditRightsRegisterIsDisabledAndTheAlertShows() {
        // Ends the teacher's trial the way the backend would before the shell launches, so the
        // membership is LITE from the start.
        SignedIn.trialEnded(SignedIn.signIn("hans.moller", "Laerer-2025"))
        val activity = SignedIn.launch()
        open(activity, R.id.nav_grades)
        missingList(activity).getChildAt(0).performClick()
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.RegisterAbsenceFragment })
        // The wait for the alert is not asserted; the next line fails if no dialog came.
        SignedIn.idle { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertEquals(activity.getString(R.string.edit_feature_disabled_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The toolbar's register action stays disabled while the alert is shown.
        assertFalse(activity.findViewById<Toolbar>(2131231540)!!.menu.findItem(R.id.actionRegister).isEnabled)
    }

    @Test
    fun theDayIsRegisteredFromTheActivityScreen() {
        val activity = missing()
        // A lesson: an exam opens no activity screen.
        val lesson = (missingList(activity).adapter as MissingAbsenceAdapter).currentList
            .first { it.type == ActivityType.LESSON_OR_OTHER_ACTIVITY }
        // Goes back from the list to the schedule, where presentActivity opens the lesson's screen
        // directly.
        activity.onBackPressedDispatcher.onBackPressed()
        SignedIn.idle { activity.navController.currentDestination?.id == R.id.nav_agenda }
        (current(activity) as ScheduleFragment).presentActivity(lesson)
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.ActivityFragment })
        openDay(activity)

        val rows = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(SignedIn.idle { rows.childCount > 0 })
        // Counts the cards inside the first row; at least one must be there before the row's tap
        // is checked.
        val cards = rows.getChildAt(0).findViewById<android.view.ViewGroup>(2131231013)!!.childCount
        assertTrue(cards > 0)
        // Event count before registering, compared with the count after the register action.
        val events = BackendServer.shared().absenceEvents.size
        rows.getChildAt(0).performClick()
        SignedIn.idle()
        // The day dialog is found by its tag in the destination's fragment manager.
        val dialog = current(activity).parentFragmentManager.findFragmentByTag("jaldeViaPercentage") as JaldeViaEntryDialogFragment
        // Each activity's line shows its first room.
        val line = dialog.requireView().findViewById<ViewGroup>(R.id.list_layout)!!.getChildAt(0).findViewById<TextView>(R.id.title_text)!!.text.toString()
        // Checks only the first line against the first activity; the activities and rooms are
        // untyped, hence the casts.
        assertTrue(line, (dialog.item.activities.first() as Activity).rooms.first() as String in line)
        dialog.requireView().findViewById<View>(R.id.first_button)!!.performClick()
        // Dismisses the dialog after the choice, so the row underneath can be read.
        dialog.dismiss()
        SignedIn.idle()
        // The list shows the entry in the dialog's colour (100: green).
        val card = rows.getChildAt(0).findViewById<android.view.ViewGroup>(2131231013)!!.getChildAt(0) as androidx.cardview.widget.CardView
        // The card background is the green colour with alpha 51 of 255, about 20% opacity.
        assertEquals(androidx.core.graphics.ColorUtils.setAlphaComponent(activity.getColor(R.color.green), 51), card.cardBackgroundColor.defaultColor)

        // The register action stays on the activity screen and sends one event for the lesson.
        shadowOf(activity).clickMenuItem(R.id.ab_register)
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.ActivityFragment })
        assertTrue(SignedIn.idle { BackendServer.shared().absenceEvents.size == events + 1 })
        val event = BackendServer.shared().absenceEvents.last().toString()
        assertTrue(event, lesson.id in event && "100" in event)

        // A dialog shown when the screen is recreated (a rotation) closes.
        openDay(activity)
        val again = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(SignedIn.idle { again.childCount > 0 })
        again.getChildAt(0).performClick()
        SignedIn.idle()
        // recreated asserts the dialog is showing, then that the new activity is on the schedule
        // without it.
        recreated(activity, "jaldeViaPercentage")
    }

    /** Opens Register a day's absence from the activity screen, past its first alert. */
    private fun openDay(activity: MainActivity) {
        lateinit var dayRow: View
        assertTrue(SignedIn.idle {
            // Finds the shown TextView whose text equals a string resource and keeps its parent as
            // the row to tap.
            views(activity.window.decorView).firstOrNull { it.isShown && it is TextView && it.text == activity.getString(2131886156) }
                ?.also { dayRow = it.parent as View } != null
        })
        dayRow.performClick()
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.RegisterJaldeViaFragment })
        // The alert is waited for without asserting and dismissed only if one came, so the helper
        // also continues when none shows.
        SignedIn.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog()?.dismiss()
    }

    /** Recreates [activity] with the dialog [tag] shown: the app starts over on the schedule, without the dialog. */
    private fun recreated(activity: MainActivity, tag: String): MainActivity {
        // Precondition: the dialog with this tag must be present before the recreation.
        assertTrue(current(activity).parentFragmentManager.findFragmentByTag(tag) != null)
        // Recreates the last launched activity; the returned instance replaces the one passed in.
        val again = SignedIn.recreate()
        assertTrue(SignedIn.idle { again.navController.currentDestination?.id == R.id.nav_agenda })
        assertNull(current(again).parentFragmentManager.findFragmentByTag(tag))
        return again
    }

    /**
     * Signs in as the teacher and opens the missing registrations list through the grades drawer
     * item.
     */
    private fun missing(): MainActivity {
        SignedIn.signIn("hans.moller", "Laerer-2025")
        val activity = SignedIn.launch()
        open(activity, R.id.nav_grades)
        return activity
    }

    private fun open(activity: MainActivity, item: Int) {
        // Selects the drawer item through its menu and asserts that the nav controller reaches
        // that destination.
        activity.findViewById<NavigationView>(2131231269)!!.menu.performIdentifierAction(item, 0)
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == item })
    }

    private fun missingList(activity: MainActivity): RecyclerView {
        lateinit var list: RecyclerView
        // Matches only while the current fragment is the missing registrations one with at least
        // one bound row; list is set inside the condition.
        assertTrue(SignedIn.idle {
            val fragment = current(activity) as? MissingAbsenceRegistrationsFragment
            val view = fragment?.view?.findViewById<EmptyStateRecyclerView>(R.id.list)
            view != null && view.recyclerView.also { list = it }.childCount > 0
        })
        return list
    }

    /** Opens Register absence for the missing activity at [index]; its student rows. */
    private fun register(activity: MainActivity, index: Int): RecyclerView {
        missingList(activity).getChildAt(index).performClick()
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.RegisterAbsenceFragment })
        // The student rows live in this list; at least one must be bound.
        val entries = activity.findViewById<RecyclerView>(2131230737)!!
        assertTrue(SignedIn.idle { entries.childCount > 0 })
        return entries
    }

    private fun choose(activity: MainActivity, entries: RecyclerView, row: Int, option: Int) {
        // Taps the row to open its percentage dialog, then taps the view with the given id inside
        // it, idling after each tap so the dialog and its result settle.
        entries.getChildAt(row).performClick()
        SignedIn.idle()
        val dialog = current(activity).parentFragmentManager.findFragmentByTag("absencePercentage") as DialogFragment
        dialog.requireView().findViewById<View>(option)!!.performClick()
        SignedIn.idle()
    }

    private fun custom(activity: MainActivity, entries: RecyclerView, typed: String) {
        // Picks the dialog's custom option, which opens an AlertDialog whose view is an EditText;
        // the typed value is applied through the positive button.
        choose(activity, entries, 0, 2131230741)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText(typed)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        SignedIn.idle()
    }

    /**
     * The percentage text of a row, such as "42%".
     */
    private fun percentage(entries: RecyclerView, row: Int) =
        entries.getChildAt(row).findViewById<TextView>(R.id.absence_percentage_text)!!.text.toString()
}
