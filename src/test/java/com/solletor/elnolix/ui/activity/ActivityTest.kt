/*
 * Checks an activity's own screen as the student, reached by tapping Tuesday's 2a ma card in the
 * schedule through ScheduleTest's helpers. One test reads the info tab's rows and contact lists,
 * waits for the teacher's picture, then follows the teacher to his schedule; the other reads the
 * homework web view, follows its file link through the web view client, and checks the empty
 * additional content tab and a recreation. The private helpers look rows up by resource id and
 * find a content tab's fragment through the nav host and the activity screen's child fragments.
 */
package com.solletor.elnolix.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.activity.ContentType
import com.google.android.material.tabs.TabLayout
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.shell.SignedIn
import com.solletor.elnolix.ui.ProfilePictureView
import com.solletor.elnolix.ui.schedule.ScheduleTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate

@RunWith(StartRunner::class)
class ActivityTest {
    /**
     * Closes the launched activities after each test.
     */
    @After
    fun close() = SignedIn.close()

    @Test
    fun theInfoTabShowsTheLessonAndItsPeopleAndAPersonOpensTheirSchedule() {
        val activity = openTuesdaysMath()
        val tabs = activity.findViewById<TabLayout>(2131231494)!!
        // Three tabs, titled by three string resources in this order.
        assertEquals(listOf(2131886175, 2131886174, 2131886173).map { activity.getString(it) }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // rows skips the divider, so four means four people are listed.
        assertTrue(SignedIn.idle { rows(activity, 2131230872).size == 4 })

        assertEquals("2a ma", value(activity, 2131230866))
        assertEquals("A1.12", value(activity, 2131230867))
        assertEquals("Husk lommeregner.", value(activity, 2131230875))
        // This row is not shown for the lesson.
        assertFalse(activity.findViewById<View>(2131230861)!!.isShown)
        // Exactly one teacher is listed; single fails otherwise.
        val teacher = rows(activity, 2131230870).single()
        assertEquals("Hans Møller", teacher.findViewById<TextView>(R.id.contact_name)!!.text.toString())
        val picture = teacher.findViewById<ProfilePictureView>(R.id.profile_picture)!!
        // His picture (the default one is tinted) arrives from the school system.
        assertTrue(SignedIn.idle { picture.isShown && picture.imageTintList == null && picture.drawable != null })
        assertTrue(rows(activity, 2131230872).map { it.findViewById<TextView>(R.id.contact_name)!!.text.toString() }.contains("Emma Jensen"))

        teacher.performClick()
        // The tap pushes the schedule on top of the activity screen, so a previous back stack
        // entry exists.
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.nav_agenda && activity.navController.previousBackStackEntry != null })
        val schedule = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as com.solletor.elnolix.ui.schedule.ScheduleFragment
        // The schedule now shows the teacher's: its userName is his id, isSelf is false, and the
        // menu item looked up by raw id is hidden.
        assertEquals("2201", schedule.viewModel.userName)
        assertFalse(schedule.viewModel.isSelf)
        assertFalse(schedule.menu.findItem(2131230845).isVisible)
    }

    @Test
    fun homeworkAndAdditionalContentShowInTheWebViewAndAFileLinkOpensTheFile() {
        val activity = openTuesdaysMath()
        val tabs = activity.findViewById<TabLayout>(2131231494)!!
        tabs.getTabAt(1)!!.select()
        // The content fragment loads its HTML with loadDataWithBaseURL, which the shadow records.
        assertTrue(SignedIn.idle { content(activity, ContentType.HOMEWORK)?.let { shadowOf(it.webView).lastLoadDataWithBaseURL != null } == true })
        val homework = content(activity, ContentType.HOMEWORK)!!
        val html = shadowOf(homework.webView).lastLoadDataWithBaseURL.data
        // The homework text is present and the template placeholder has been replaced.
        assertTrue(html.contains("Løs opgave 3.1-3.8 på side 42.") && !html.contains("{{articles}}"))

        // Takes the first href in the HTML as the file link.
        val link = Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1]
        // A minimal request for the link, a main-frame GET with a gesture, handed straight to the
        // web view client.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returning true means the client handles the link itself instead of the web view loading
        // it.
        assertTrue(shadowOf(homework.webView).webViewClient.shouldOverrideUrlLoading(homework.webView, request))
        var opened: Intent? = null
        // Waits for an ACTION_VIEW intent; nextStartedActivity removes each intent it returns, so
        // other started intents are skipped.
        assertTrue(SignedIn.idle { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null })
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // The intent's data URI is read through the content resolver and must hold the file's
        // text.
        assertEquals("Opgavesæt 3 til 2a ma.\n", activity.contentResolver.openInputStream(opened!!.data!!)!!.reader().readText())

        tabs.getTabAt(2)!!.select()
        // The additional content tab has nothing to show, so its empty text is displayed.
        assertTrue(SignedIn.idle { content(activity, ContentType.ADDITIONAL_CONTENT)?.binding?.emptyText?.isShown == true })
        assertEquals(activity.getString(2131886147), (content(activity, ContentType.ADDITIONAL_CONTENT)!!.binding.emptyText as TextView).text.toString())

        // Recreated (a rotation), the tabs come back before the app starts over on the schedule.
        val again = SignedIn.recreate()
        assertTrue(SignedIn.idle { again.navController.currentDestination?.id == R.id.nav_agenda })
    }

    /**
     * LocalDate.now().with(TUESDAY) gives the Tuesday of the current Monday-to-Sunday week, so on
     * a Sunday it is five days back.
     */
    private fun openTuesdaysMath(): MainActivity {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        ScheduleTest.tapDay(activity, LocalDate.now().with(DayOfWeek.TUESDAY))
        ScheduleTest.tapCard(activity, "2a ma")
        // The card's tap must reach the activity screen's destination before the tests read it.
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == 2131231271 })
        return activity
    }

    /**
     * Each info row holds a TextView with id value.
     */
    private fun value(activity: MainActivity, row: Int) = activity.findViewById<View>(row)!!.findViewById<TextView>(R.id.value)!!.text.toString()

    /** The contact rows of a list (its first child is the divider). */
    private fun rows(activity: MainActivity, list: Int) = activity.findViewById<LinearLayout>(list)!!.let { l -> (1 until l.childCount).map { l.getChildAt(it) } }

    /**
     * Finds the tab fragment of the given content type among the activity screen's children, only
     * one whose binding is not null; null until such a fragment exists.
     */
    private fun content(activity: MainActivity, type: ContentType): ActivityContentFragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as ActivityFragment
        return screen.childFragmentManager.fragments.filterIsInstance<ActivityContentFragment>().firstOrNull { it.contentType == type && it.binding != null }
    }
}
