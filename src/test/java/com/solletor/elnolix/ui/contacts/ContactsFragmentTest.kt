/*
 * Tests the contacts screen opened from the drawer. It covers the list of people, rooms and
 * resources switched by toolbar items, search, and opening a person's schedule. It also covers
 * favourites set through a long-press dialog and kept in the user's cache, and profile pictures
 * loaded by download or from cached context cards. The shown helper reads the adapter's items
 * rather than views, so it sees every header and contact whether or not it is on screen. The row
 * helper scrolls to a title and returns its bound view.
 */
package com.solletor.elnolix.ui.contacts

import android.app.AlertDialog
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.contacts.HeaderItem
import app.contacts.RowItem
import app.contacts2.ContactListAdapter
import app.session.ActivityUtils
import com.google.android.material.navigation.NavigationView
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.Contact
import com.solletor.elnolix.shell.SignedIn
import com.solletor.elnolix.ui.ProfilePictureView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import java.io.File
import java.time.Instant

/** The contacts screen (drawer nav_autologin), favourites, profile pictures. */
@RunWith(StartRunner::class)
class ContactsFragmentTest {
    @After
    fun close() = SignedIn.close()

    private fun list(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.recycler_view)!!

    private fun adapter(activity: MainActivity) = list(activity).adapter as ContactListAdapter

    /** The list as the adapter groups it: "[letter]" for a header, the title for a contact. */
    private fun shown(activity: MainActivity) = adapter(activity).items.map {
        // A header becomes its value in brackets, such as "[E]", and a row becomes its contact's
        // title; any other item type fails the cast.
        if (it is HeaderItem<*>) "[${it.value}]" else ((it as RowItem<*>).model as Contact).title
    }

    private fun openContacts(): MainActivity {
        val activity = SignedIn.launch()
        activity.findViewById<NavigationView>(2131231269)!!.menu.performIdentifierAction(R.id.nav_autologin, 0)
        // Elvis binds tighter than the comparison, so a missing list or adapter counts as 0 and
        // the wait goes on.
        SignedIn.idle { activity.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0 > 0 }
        return activity
    }

    /** The contact's row on screen (scrolled to). */
    private fun row(activity: MainActivity, title: String): View {
        val list = list(activity)
        // Scrolls to the title's adapter position first, because the RecyclerView only creates
        // views near the visible range.
        list.scrollToPosition(shown(activity).indexOf(title))
        SignedIn.idle()
        // Matches on the name view only and throws if no bound row shows the title.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.contact_name)?.text == title }
    }

    private fun toolbarMenu(activity: MainActivity) = activity.findViewById<Toolbar>(2131231540)!!.menu

    @Test
    fun contactsInSectionsWithTabsAndSearchAndATapOpensThePersonsSchedule() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = openContacts()
        // People: students and teachers, a section per first letter.
        assertEquals(listOf("[E]", "Emma Jensen", "[F]", "Freja Nielsen", "[H]", "Hans Møller", "[M]", "Mette Larsen",
            "[N]", "Noah Pedersen", "[O]", "Oliver Hansen", "[P]", "Peter Kristensen"), shown(activity))
        val emma = row(activity, "Emma Jensen")
        // This student row's email_address view shows a two-letter code, "EJ".
        assertEquals("EJ", emma.findViewById<TextView>(R.id.email_address)!!.text.toString())
        // While people are shown, the people tab's own menu item is hidden.
        assertFalse(toolbarMenu(activity).findItem(R.id.tabPeopleMenuItem).isVisible)

        toolbarMenu(activity).performIdentifierAction(R.id.tabRoomsMenuItem, 0)
        SignedIn.idle { shown(activity).contains("Aula") }
        assertEquals(listOf("[A]", "A1.12", "A1.14", "Aula", "[F]", "Fysiklab"), shown(activity))
        toolbarMenu(activity).performIdentifierAction(R.id.tabResourcesMenuItem, 0)
        // Waits for the exact list, because resources must replace the rooms entirely.
        SignedIn.idle { shown(activity) == listOf("[P]", "Projektor 3") }
        assertEquals(listOf("[P]", "Projektor 3"), shown(activity))
        toolbarMenu(activity).performIdentifierAction(R.id.tabPeopleMenuItem, 0)
        SignedIn.idle { shown(activity).contains("Emma Jensen") }

        val search = toolbarMenu(activity).findItem(R.id.subjectSearchMenuItem)
        // The search item is expanded before its SearchView gets a query. The query narrows people
        // to a single section.
        search.expandActionView()
        (search.actionView as SearchView).setQuery("hansen", false)
        SignedIn.idle { shown(activity) == listOf("[O]", "Oliver Hansen") }
        assertEquals(listOf("[O]", "Oliver Hansen"), shown(activity))

        // Tapping a person opens the schedule destination, with the Contact passed as a parcelable
        // argument and identified by its qualifiedId.
        row(activity, "Oliver Hansen").performClick()
        SignedIn.idle { activity.navController.currentDestination?.id == R.id.nav_agenda }
        assertEquals(R.id.nav_agenda, activity.navController.currentDestination!!.id)
        val contact = activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<Contact>("contact")!!
        assertEquals("S4712", contact.qualifiedId)
    }

    @Test
    fun theLongPressMenuTogglesAFavouriteKeptInTheUsersCache() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = openContacts()
        val cache = ActivityUtils.getLoggedIn(activity).cache
        // stored reads the favourites set straight from the signed-in user's cache, taking the
        // first value its flow emits; null means nothing is stored yet.
        fun stored() = runBlocking { cache.cacheFor("favorites", SetSerializer(String.serializer())).first() as Set<*>? }

        // A long press opens a dialog whose first entry adds or removes the favourite, depending
        // on the contact's current state.
        row(activity, "Noah Pedersen").performLongClick()
        SignedIn.idle()
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.contacts_add_favorite), menu.listView.adapter.getItem(0).toString())
        menu.listView.performItemClick(null, 0, 0)
        SignedIn.idle { shown(activity).take(2) == listOf("[★]", "Noah Pedersen") }
        // The favourite gets a star section placed ahead of the letter sections, before "[E]".
        assertEquals(listOf("[★]", "Noah Pedersen", "[E]", "Emma Jensen"), shown(activity).take(4))
        // The cache keeps the contact's id, not its name.
        assertEquals(setOf("S4714"), stored())
        // A section without the favourite shows no favourites header.
        toolbarMenu(activity).performIdentifierAction(R.id.tabRoomsMenuItem, 0)
        SignedIn.idle { shown(activity).contains("Aula") }
        assertEquals(listOf("[A]", "A1.12", "A1.14", "Aula", "[F]", "Fysiklab"), shown(activity))
        toolbarMenu(activity).performIdentifierAction(R.id.tabPeopleMenuItem, 0)
        SignedIn.idle { shown(activity).contains("Noah Pedersen") }

        // The second long press offers removal. Afterwards the star header is gone and the stored
        // set is empty rather than null.
        row(activity, "Noah Pedersen").performLongClick()
        SignedIn.idle()
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.contacts_remove_favorite), again.listView.adapter.getItem(0).toString())
        again.listView.performItemClick(null, 0, 0)
        SignedIn.idle { !shown(activity).contains("[★]") }
        assertFalse(shown(activity).contains("[★]"))
        assertEquals(emptySet<String>(), stored())
    }

    @Test
    fun rowsShowPicturesThroughTheContextCardsWhichStayCached() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        var activity = openContacts()
        val cache = ActivityUtils.getLoggedIn(activity).cache
        // cardUpdated reads when one contact's context card was last written to the cache; null
        // means no card is cached yet.
        fun cardUpdated() = runBlocking { cache.observeUpdated("context-card-S4713").first() as Instant? }

        // A contact with a picture id: the picture is downloaded (native "picture") and shown.
        val emma = row(activity, "Emma Jensen").findViewById<ProfilePictureView>(R.id.profile_picture)!!
        // Waits until the row's drawable becomes a BitmapDrawable, which marks the downloaded
        // picture as shown.
        SignedIn.idle { emma.drawable is BitmapDrawable }
        assertTrue(emma.drawable is BitmapDrawable)
        // The downloaded picture is also kept as a file under the app's cache directory.
        assertTrue(File(activity.cacheDir, "elnolix-stubs/pictures/pic-4711.png").isFile)
        // One without: its context card is fetched and cached; it has no picture, so the default stays.
        SignedIn.idle { cardUpdated() != null }
        // The write time of the fetched card is kept for comparison after reopening.
        val fetched = cardUpdated()!!
        assertFalse(row(activity, "Freja Nielsen").findViewById<ProfilePictureView>(R.id.profile_picture)!!.drawable is BitmapDrawable)
        // The drawer header shows the signed-in user's picture the same way.
        val header = activity.findViewById<NavigationView>(2131231269)!!.getHeaderView(0).findViewById<ProfilePictureView>(2131231379)!!
        SignedIn.idle { header.drawable is BitmapDrawable }
        assertTrue(header.drawable is BitmapDrawable)

        // Shown again (a second later): the fresh card comes from the cache, not from the school system.
        SignedIn.close()
        // The session is closed and the list is shown again after more than a second. A refetch
        // would then store a later time, so an unchanged time shows the card was served from the
        // cache.
        Thread.sleep(1100)
        activity = openContacts()
        row(activity, "Freja Nielsen")
        SignedIn.idle()
        assertEquals(fetched, cardUpdated())
    }
}
