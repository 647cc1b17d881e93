/*
 * Runs the create-activity form end to end under Robolectric. Each test signs in the teacher
 * account, opens the form from the schedule's toolbar and fills it with the Forms helpers. It then
 * asserts where navigation lands and what text the screen shows. Every helper waits through
 * SignedIn.idle, so each step reads the UI only after it has settled. Every test makes its own
 * sign-in, and the After hook ends that session whether the test passed or failed.
 */
package com.solletor.elnolix.ui.activity.create

import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.SearchView
import android.view.View
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.shell.SignedIn
import com.solletor.elnolix.ui.activity.create.Forms.field
import com.solletor.elnolix.ui.activity.create.Forms.row
import com.solletor.elnolix.ui.activity.create.Forms.goesTo
import com.solletor.elnolix.ui.activity.create.Forms.openCard
import com.solletor.elnolix.ui.activity.create.Forms.pick
import com.solletor.elnolix.ui.activity.create.Forms.refused
import com.solletor.elnolix.ui.activity.create.Forms.screen
import com.solletor.elnolix.ui.activity.create.Forms.tapMenu
import com.solletor.elnolix.ui.activity.create.Forms.toolbar
import com.solletor.elnolix.ui.activity.create.Forms.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StartRunner
import java.time.LocalDate

/** A teacher creates, edits and deletes an activity; the contact picker; the form's save checks. */
@RunWith(StartRunner::class)
class CreateActivityTest {
    private val schedule = R.id.nav_agenda
    /**
     * Raw view and menu ids that the Forms helpers look up in the current activity each time, so
     * they stay valid across destinations.
     */
    private val create = 2131230813
    private val save = 2131230839
    private val delete = 2131230815
    private val title = 2131231535
    private val start = 2131231471
    private val end = 2131231061
    private val note = 2131231323
    private val participants = 2131231357

    /**
     * JUnit runs this after every test, even a failed one, so a broken assertion cannot leave the
     * session open for the next test.
     */
    @After
    fun close() = SignedIn.close()

    private fun teacher(): MainActivity {
        // Signing in comes before launch, so MainActivity starts already signed in as the teacher.
        SignedIn.signIn("hans.moller", "Laerer-2025")
        return SignedIn.launch()
    }

    private fun newForm(a: MainActivity) {
        // Opens a blank form and waits until the participants button counts one entry; the picker
        // and save-check tests rely on that starting participant.
        tapMenu(a, create)
        goesTo(a, R.id.createActivity)
        // The form details came (native getActivityFormDetails): the teacher himself is the first participant.
        assertTrue(SignedIn.idle { a.findViewById<Button>(participants)!!.text == "1 participant selected" })
    }

    @Test
    fun aTeacherCreatesAnActivityAndTheScheduleShowsIt() {
        val a = teacher()
        newForm(a)
        // A brand-new activity has nothing to delete, so the delete item is hidden. In the edit
        // test it is shown and used.
        assertFalse(toolbar(a).menu.findItem(delete).isVisible)
        type(a, title, "Ekskursion")
        val day = LocalDate.now()
        // Start is 14:00 and end is 15:30, both today; the start field then contains "2:00", the
        // 12-hour form of 14:00.
        pick(a, start, day.atTime(14, 0))
        pick(a, end, day.atTime(15, 30))
        assertTrue(field(a, start).contains("2:00"))
        // The status radio button is set before saving; the edit test later expects this same
        // button to come back checked.
        a.findViewById<RadioButton>(R.id.statusChanged)!!.performClick()
        tapMenu(a, save)
        goesTo(a, schedule)
        assertTrue(SignedIn.idle { screen(a).contains("Ekskursion") })
    }

    @Test
    fun theActivityScreensEditItemEditsAndDeletesIt() {
        val a = teacher()
        newForm(a)
        type(a, title, "Fagmøde")
        a.findViewById<RadioButton>(R.id.statusChanged)!!.performClick()
        tapMenu(a, save)
        goesTo(a, schedule)

        // The saved activity is reached through its schedule card. The detail destination's menu
        // item then reopens the same form, prefilled with the stored title and status.
        openCard(a, "Fagmøde")
        goesTo(a, 2131231271)
        tapMenu(a, 2131230818)
        goesTo(a, R.id.createActivity)
        assertEquals("Fagmøde", field(a, title))
        assertTrue(a.findViewById<RadioButton>(R.id.statusChanged)!!.isChecked)
        type(a, title, "Fagmøde flyttet")
        tapMenu(a, save)
        goesTo(a, schedule)
        assertTrue(SignedIn.idle { screen(a).contains("Fagmøde flyttet") })

        // The form is reopened a second time, now for deletion. After delete, the schedule must no
        // longer contain the renamed title.
        openCard(a, "Fagmøde flyttet")
        goesTo(a, 2131231271)
        tapMenu(a, 2131230818)
        goesTo(a, R.id.createActivity)
        tapMenu(a, delete)
        goesTo(a, schedule)
        assertTrue(SignedIn.idle { !screen(a).contains("Fagmøde flyttet") })
    }

    @Test
    fun thePickerFiltersBySectionTogglesAndHandsTheChoiceBack() {
        val a = teacher()
        newForm(a)
        // The participants button opens the contact picker, and going back hands the selection to
        // the form.
        a.findViewById<Button>(participants)!!.performClick()
        goesTo(a, R.id.ContactPickerFragment)
        // No query: the chosen (the teacher) and his favourites, under their member types' headers.
        assertTrue(SignedIn.idle { screen(a).containsAll(listOf("Teachers", "Hans Møller", "Peter Kristensen", "Teams", "2a ma")) })
        // With no query, the picker lists only chosen contacts and favourites, so a contact who is
        // neither stays absent until searched.
        assertFalse(screen(a).contains("Mette Larsen"))
        val search = toolbar(a).menu.findItem(R.id.subjectSearchMenuItem).actionView as SearchView
        // The query filters without being submitted: the match appears and a favourite that does
        // not match disappears.
        search.setQuery("lar", false)
        assertTrue(SignedIn.idle { screen(a).contains("Mette Larsen") && !screen(a).contains("Peter Kristensen") })
        // The row is kept so the check icon on that same row can be polled after the tap toggles
        // it.
        val row = row(a, "Mette Larsen")!!
        row.performClick()
        assertTrue(SignedIn.idle { row.findViewById<ImageView>(R.id.contact_item_check)!!.visibility == View.VISIBLE })
        a.onBackPressedDispatcher.onBackPressed()
        goesTo(a, R.id.createActivity)
        // After returning, the count rises from 1 to 2 with the added contact.
        assertTrue(SignedIn.idle { a.findViewById<Button>(participants)!!.text == "2 participants selected" })
    }

    @Test
    fun saveChecksTitleTimesParticipantsAndNote() {
        val a = teacher()
        newForm(a)
        // An empty form is refused first. Each later step fixes one field, and the next refusal
        // expects a different message.
        refused(a, save, a.getString(2131886297))
        // A 30-character title gets past the title check.
        type(a, title, "x".repeat(30))
        // An end of 11:00 today is refused with its own message, while 13:00 gets past that check.
        pick(a, end, LocalDate.now().atTime(11, 0))
        refused(a, save, a.getString(2131886294))
        pick(a, end, LocalDate.now().atTime(13, 0))
        // These two steps test the note length at its boundary: 1001 characters are refused and
        // 1000 pass.
        type(a, note, "n".repeat(1001))
        refused(a, save, a.getString(2131886295))
        type(a, note, "n".repeat(1000))
        // The teacher takes himself out in the picker.
        a.findViewById<Button>(participants)!!.performClick()
        goesTo(a, R.id.ContactPickerFragment)
        assertTrue(SignedIn.idle { row(a, "Hans Møller") != null })
        row(a, "Hans Møller")!!.performClick()
        // Lets the toggle settle before leaving the picker, so the form receives a selection that
        // no longer includes the teacher.
        SignedIn.idle()
        a.onBackPressedDispatcher.onBackPressed()
        goesTo(a, R.id.createActivity)
        // With no participants left, save is refused with the last message.
        refused(a, save, a.getString(2131886296))
    }
}
