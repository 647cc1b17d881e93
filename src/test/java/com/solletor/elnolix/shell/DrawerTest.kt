/*
 * Checks the navigation drawer for a signed-in student and a teacher: which menu items show, the
 * header's name and school, and the role-specific title of the curriculum item. It also opens
 * items from the menu and waits for navigation to reach each destination. The last test follows
 * the help screen's two buttons to the intents they start. Each test closes the signed-in state
 * afterward.
 */
package com.solletor.elnolix.shell

import android.content.Intent
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import com.google.android.material.navigation.NavigationView
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import start.StartRunner

@RunWith(StartRunner::class)
class DrawerTest {
    /**
     * The drawer is looked up afresh by raw resource id on each call, so it reflects the
     * activity's current menu; !! fails the test if the view is missing.
     */
    private fun menu(activity: MainActivity) = activity.findViewById<NavigationView>(2131231269)!!.menu
    /**
     * The six items a student sees and a teacher does not; the grades item is checked separately.
     */
    private val studentItems = listOf(R.id.StudyPlanFragment, R.id.CurrentInfoFragment, R.id.nav_absence, R.id.HomeworkFragment, R.id.BooksFragment, R.id.nav_reportcards)

    @After
    fun close() = SignedIn.close()

    @Test
    fun aStudentSeesTheStudentItemsAndHerNameAndSchool() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        val menu = menu(activity)
        for (id in studentItems) {
            assertTrue(menu.findItem(id).isVisible)
        }
        assertFalse(menu.findItem(R.id.nav_grades).isVisible)
        val header = activity.findViewById<NavigationView>(2131231269)!!.getHeaderView(0)
        assertEquals("Emma Jensen", header.findViewById<TextView>(2131231523)!!.text.toString())
        assertEquals("Elnolix Gymnasium", header.findViewById<TextView>(2131231522)!!.text.toString())
        // Students and teachers get the curriculum item titled by two different strings:
        // 2131886422 here and 2131886423 for the teacher.
        assertEquals(activity.getString(2131886422), menu.findItem(R.id.nav_curriculum).title.toString())
    }

    @Test
    fun aStudentOpensTheStudyPlanCurrentInformationHomeworkAndBooksFromTheDrawer() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        for (id in listOf(R.id.StudyPlanFragment, R.id.CurrentInfoFragment, R.id.HomeworkFragment, R.id.BooksFragment)) {
            // performIdentifierAction selects the item as a tap would; the action bar title must
            // then equal that item's title.
            menu(activity).performIdentifierAction(id, 0)
            assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == id })
            assertEquals(menu(activity).findItem(id).title.toString(), activity.supportActionBar!!.title.toString())
        }
    }

    @Test
    fun aTeacherSeesNoStudentItems() {
        SignedIn.signIn("hans.moller", "Laerer-2025")
        val activity = SignedIn.launch()
        val menu = menu(activity)
        for (id in studentItems) {
            assertFalse(menu.findItem(id).isVisible)
        }
        assertEquals(activity.getString(2131886423), menu.findItem(R.id.nav_curriculum).title.toString())
    }

    @Test
    fun theHelpItemOpensFeedbackAndItsButtonsOpenMailAndTheStore() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        activity.findViewById<NavigationView>(2131231269)!!.menu.performIdentifierAction(R.id.nav_help, 0)
        SignedIn.idle { activity.navController.currentDestination?.id == R.id.nav_help }
        assertEquals(R.id.nav_help, activity.navController.currentDestination!!.id)
        assertTrue(activity.findViewById<TextView>(2131231076)!!.isShown)

        activity.findViewById<TextView>(2131231076)!!.performClick()
        // nextStartedActivity takes the oldest recorded intent off the queue, so the store check
        // below sees the second click's intent.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
        activity.findViewById<TextView>(2131231077)!!.performClick()
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.data.toString())
    }
}
