/*
 * Checks the ID card for a student account and a teacher account, and the current-information
 * screen, by driving MainActivity under Robolectric. openIdCard signs in, verifies the drawer
 * item's visibility and title, opens the item and idles until the nav destination matches. row,
 * label and value read the label and value TextViews inside a card row. Photo uploads are checked
 * through BackendServer.shared(): its recorded requests and uploads show the upload-URL fetch and
 * the stored bytes, and its outage field forces an error reply. The class installs the
 * ImageDecoderFileStandIn shadow so that file-URI photos can be decoded.
 */
package com.solletor.elnolix.ui.id_card

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.shell.SignedIn
import com.solletor.elnolix.ui.current_info.CurrentInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import stubs.backend.BackendServer
import javax.imageio.ImageIO

/** The ID card (drawer item nav_curriculum) and the current information screen. */
@RunWith(StartRunner::class)
@Config(shadows = [ImageDecoderFileStandIn::class])
class IdCardAndCurrentInfoTest {
    @After
    fun close() = SignedIn.close()

    /**
     * Returns the fragment the nav host currently shows, which is the primary navigation fragment
     * of the host's child manager. Both lookups use !!, so a missing host fails the test at once.
     */
    private fun current(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * title is a string resource id, and the drawer item's title must equal that string. This is
     * how the student and teacher cards are told apart before the card is opened.
     */
    private fun openIdCard(username: String, password: String, title: Int): MainActivity {
        SignedIn.signIn(username, password)
        val activity = SignedIn.launch()
        val item = activity.findViewById<NavigationView>(2131231269)!!.menu.findItem(R.id.nav_curriculum)
        assertTrue(item.isVisible)
        assertEquals(activity.getString(title), item.title.toString())
        activity.findViewById<NavigationView>(2131231269)!!.menu.performIdentifierAction(R.id.nav_curriculum, 0)
        SignedIn.idle { activity.navController.currentDestination?.id == R.id.nav_curriculum }
        return activity
    }

    private fun row(activity: MainActivity, id: Int) = activity.findViewById<View>(id)!!
    /**
     * label and value look up R.id.label and R.id.value inside the row with the given id. Every
     * card row uses this pair of ids.
     */
    private fun label(activity: MainActivity, id: Int) = row(activity, id).findViewById<TextView>(R.id.label)!!.text.toString()
    private fun value(activity: MainActivity, id: Int) = row(activity, id).findViewById<TextView>(R.id.value)!!.text.toString()

    @Test
    fun aStudentsCardShowsHerRowsAndUploadsANewPhotoCroppedToAJpegOfAtMost128KiB() {
        val activity = openIdCard("emma.jensen", "Elev-2025", 2131886422)
        assertEquals("Emma Jensen", activity.findViewById<TextView>(2131231142)!!.text.toString())
        assertEquals("Valid for the school year", activity.findViewById<TextView>(2131231139)!!.text.toString())
        // The header background must be a ColorDrawable of exactly this colour. The cast fails the
        // test if any other kind of drawable is set.
        assertEquals(Color.parseColor("#1E5AA8"), (activity.findViewById<LinearLayout>(2131231140)!!.background as ColorDrawable).color)
        assertEquals(activity.getString(2131886361) to "Emma Jensen", label(activity, 2131231132) to value(activity, 2131231132))
        assertEquals(activity.getString(2131886360) to "Elnolix Gymnasium", label(activity, 2131231133) to value(activity, 2131231133))
        assertEquals(activity.getString(2131886359), label(activity, 2131231134))
        assertEquals(Color.parseColor("#14467F"), row(activity, 2131231133).findViewById<TextView>(R.id.value)!!.currentTextColor)
        // The photo is loaded asynchronously, so the test waits until the ImageView has a
        // drawable. assertTrue fails if idle gives up first.
        assertTrue(SignedIn.idle { activity.findViewById<ImageView>(2131231143)!!.drawable != null })

        // Upload: the menu item, the picker's chooser (gallery), the backend's upload URL, the PUT, the notice.
        val backend = BackendServer.shared()
        // The backend is shared across tests, so old uploads are cleared first. single() below
        // relies on exactly one upload being stored.
        backend.uploads.clear()
        assertTrue(shadowOf(activity).optionsMenu.findItem(2131230851).isVisible)
        shadowOf(activity).clickMenuItem(2131230851)
        SignedIn.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(2131231191)!!.performClick()
        // The wait ends only when an upload has been stored and the uploading notice is showing,
        // both in the same round.
        assertTrue(SignedIn.idle {
            backend.uploads.isNotEmpty() &&
                ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == activity.getString(R.string.uploading_image_notice)
        })
        // Before the PUT, the app must have fetched the upload URL from the backend with a GET.
        assertTrue(backend.requests.any { it.method == "GET" && it.path == "school/picture-upload-url" })
        val photo = backend.uploads.values.single()
        // The limit is 128 KiB, which is 131072 bytes. FF D8 is the JPEG start-of-image marker, so
        // the stored bytes must begin as a JPEG.
        assertTrue(photo.size <= 128 * 1024 && photo[0] == 0xFF.toByte() && photo[1] == 0xD8.toByte())
        val image = ImageIO.read(photo.inputStream())
        // 3 * height == 4 * width means width:height is 3:4 (for example 300 x 400), so the image
        // was cropped to a portrait shape.
        assertEquals(3 * image.height, 4 * image.width)
    }

    @Test
    fun aTeachersCardShowsHerInitialsInsteadOfTheStudentRowsAndAFailedUploadShowsTheError() {
        val activity = openIdCard("hans.moller", "Laerer-2025", 2131886423)
        // On the teacher's card, this row shows initials under a different label.
        assertEquals(activity.getString(2131886362) to "HM", label(activity, 2131231134) to value(activity, 2131231134))
        // The row that held the school name on the student's card is GONE for the teacher.
        assertEquals(View.GONE, row(activity, 2131231133).visibility)

        val backend = BackendServer.shared()
        // While outage is set, the backend answers with this 503 and JSON error body. The finally
        // block clears it so that later tests using the shared backend see normal replies.
        backend.outage = 503 to """{"code":503,"message":"Photo uploads are paused"}"""
        try {
            shadowOf(activity).clickMenuItem(2131230851)
            SignedIn.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(2131231190)!!.performClick()
            fun message() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            // The shown message is the JSON message followed by the status code in parentheses.
            // The test idles until that exact text appears and then asserts it again.
            SignedIn.idle { message() == "Photo uploads are paused (503)" }
            assertEquals("Photo uploads are paused (503)", message())
        } finally {
            backend.outage = null
        }
    }

    @Test
    fun currentInformationIsColouredByPriorityATapExpandsAndMarksSeenALinkOpensAndLeavingMarksAllSeen() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        activity.navController.navigate(R.id.CurrentInfoFragment)
        // Navigation completes asynchronously, so the test waits until CurrentInfoFragment is the
        // primary fragment before it reads its binding.
        SignedIn.idle { current(activity) is CurrentInfoFragment }
        var list = (current(activity) as CurrentInfoFragment).binding.list.recyclerView
        // A view holder at position 1 means that both entries have been bound.
        SignedIn.idle { list.findViewHolderForAdapterPosition(1) != null }
        val seen = activity.getColor(2131034178)
        // card, background and bar look up the holder on every call. Rebinding after a change may
        // replace the views, so a cached view could be stale.
        fun card(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView as CardView
        fun background(i: Int) = card(i).cardBackgroundColor.defaultColor
        fun bar(i: Int) = (card(i).findViewById<View>(2131231481)!!.background as ColorDrawable).color

        // school.json: the first entry is HIGH (with a link), the second LOW; neither seen yet.
        assertEquals(activity.getColor(2131034214), bar(0))
        assertEquals(activity.getColor(2131035015), bar(1))
        assertNotEquals(seen, background(0))
        assertNotEquals(seen, background(1))

        card(1).performClick()
        // During a rebind the holder can briefly be missing. The let turns that case into null,
        // which counts as not done yet.
        SignedIn.idle { list.findViewHolderForAdapterPosition(1)?.let { background(1) == seen } == true }
        assertEquals(seen, background(1))
        // A maxLines of Int.MAX_VALUE means the tapped entry's text was expanded with no line
        // limit.
        assertEquals(Int.MAX_VALUE, card(1).findViewById<TextView>(2131230938)!!.maxLines)
        // Only the tapped entry is marked seen; the other entry keeps its unseen background.
        assertNotEquals(seen, background(0))

        val text = card(0).findViewById<TextView>(2131230938)!!
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        // The link's ClickableSpan was invoked directly, as a tap on it would do. The activity it
        // started must be an ACTION_VIEW for that URL.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://elnolix.dk/drift", opened.action to opened.data.toString())

        // Leaving the screen marks every entry seen.
        activity.navController.popBackStack()
        // Idling after popBackStack lets the screen's leave handling finish before the screen is
        // opened again.
        SignedIn.idle()
        activity.navController.navigate(R.id.CurrentInfoFragment)
        SignedIn.idle { current(activity) is CurrentInfoFragment }
        // list is reassigned because coming back creates a new fragment and a new RecyclerView.
        // The helper functions read this variable, so they follow the new list.
        list = (current(activity) as CurrentInfoFragment).binding.list.recyclerView
        assertTrue(SignedIn.idle { list.findViewHolderForAdapterPosition(1) != null && background(0) == seen && background(1) == seen })
    }

}
