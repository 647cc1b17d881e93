/*
 * Drives the private appointment form end to end in the running activity. Each test signs in and
 * opens an empty form from a menu id. It fills title, start, end and note through the shared Forms
 * helpers, then saves or deletes and waits for the schedule to show or drop the title. create
 * serves two tests and needs a launched activity on the schedule screen. close runs after every
 * test and ends the session, so each test signs in again. The validation test provokes one error
 * at a time and fixes each field before moving to the next limit.
 */
package com.solletor.elnolix.ui.private_appointment

import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.shell.SignedIn
import com.solletor.elnolix.ui.activity.create.Forms.field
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

/** The private appointment (ValdaRoFragment), new from the schedule's menu, edited and deleted from the schedule. */
@RunWith(StartRunner::class)
class ValdaRoFragmentTest {
    private val newAppointment = 2131230812

    @After
    fun close() = SignedIn.close()

    private fun teacher(): MainActivity {
        SignedIn.signIn("hans.moller", "Laerer-2025")
        return SignedIn.launch()
    }

    /**
     * Creates one appointment for today from 10:00 to 11:00. It returns only after the schedule
     * lists the title, so callers can open that card at once. The two field checks format the
     * expected times with ValdaRoFragment's own dateTimeFormatter, so they hold whatever pattern
     * that formatter uses.
     */
    private fun create(a: MainActivity, title: String) {
        tapMenu(a, newAppointment)
        goesTo(a, R.id.ValdaRoFragment)
        type(a, R.id.title_layout, title)
        pick(a, R.id.start_time_layout, LocalDate.now().atTime(10, 0))
        pick(a, R.id.end_time_layout, LocalDate.now().atTime(11, 0))
        assertEquals(ValdaRoFragment.dateTimeFormatter.format(LocalDate.now().atTime(10, 0)), field(a, R.id.start_time_layout))
        assertEquals(ValdaRoFragment.dateTimeFormatter.format(LocalDate.now().atTime(11, 0)), field(a, R.id.end_time_layout))
        tapMenu(a, R.id.action_save)
        goesTo(a, R.id.nav_agenda)
        assertTrue(SignedIn.idle { screen(a).contains(title) })
    }

    @Test
    fun aNewAppointmentIsSavedIntoTheSchedule() {
        val a = teacher()
        create(a, "Tandlæge")
    }

    @Test
    fun saveChecksTitleTimesAndNote() {
        val a = teacher()
        tapMenu(a, newAppointment)
        goesTo(a, R.id.ValdaRoFragment)
        // A form opened as new has nothing to delete, so the delete action must be hidden here.
        assertFalse(toolbar(a).menu.findItem(R.id.action_delete).isVisible)
        // The title limit is 20: 21 characters are refused. After retyping 20, the next refusal
        // concerns the range, which shows the title passed.
        type(a, R.id.title_layout, "x".repeat(21))
        refused(a, R.id.action_save, a.getString(R.string.private_apt_error_invalid_title))
        type(a, R.id.title_layout, "x".repeat(20))
        pick(a, R.id.start_time_layout, LocalDate.now().atTime(10, 0))
        // Equal start and end (10:00 to 10:00) is refused as an invalid range. Moving the end to
        // 10:30 clears it.
        pick(a, R.id.end_time_layout, LocalDate.now().atTime(10, 0))
        refused(a, R.id.action_save, a.getString(R.string.private_apt_error_invalid_range))
        pick(a, R.id.end_time_layout, LocalDate.now().atTime(10, 30))
        // With title and times now valid, only the 4001-character note can cause this refusal.
        type(a, R.id.note_layout, "n".repeat(4001))
        refused(a, R.id.action_save, a.getString(R.string.private_apt_error_note_too_large))
    }

    @Test
    fun theScheduleOpensItToBeEditedAndDeleted() {
        val a = teacher()
        create(a, "Frisør")
        // Cards are found by title, so after the rename the new title is used to open the same
        // appointment again.
        openCard(a, "Frisør")
        goesTo(a, R.id.ValdaRoFragment)
        assertEquals("Frisør", field(a, R.id.title_layout))
        // Typing replaces the field's text, giving "Frisør og bank" rather than an appended value.
        type(a, R.id.title_layout, "Frisør og bank")
        tapMenu(a, R.id.action_save)
        goesTo(a, R.id.nav_agenda)
        assertTrue(SignedIn.idle { screen(a).contains("Frisør og bank") })

        openCard(a, "Frisør og bank")
        goesTo(a, R.id.ValdaRoFragment)
        tapMenu(a, R.id.action_delete)
        goesTo(a, R.id.nav_agenda)
        // Deletion returns to the schedule, and the wait passes only once the renamed title is
        // gone from the screen.
        assertTrue(SignedIn.idle { !screen(a).contains("Frisør og bank") })
    }
}
