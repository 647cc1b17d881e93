/*
 * Tests the inbox, thread, reply, send and delete screens against shared school data that keeps
 * every change, so the NAME_ASCENDING order matters. a0 runs first, then job1 to job7: job1
 * creates the "Ekskursion" thread that job7 deletes, and job2 marks threads read, which later
 * tests then see. The helpers read row subjects, thread cards, popup and toolbar menus, the
 * pull-to-refresh listener (by reflection) and the latest showing dialog's message. Each test
 * signs in through SignedIn, launches MainActivity and idles until the expected destination or
 * rows appear.
 */
package com.solletor.elnolix.ui.messages

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import actions.ClickAction
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.ElnolixClient
import com.solletor.elnolix.shell.SignedIn
import com.solletor.elnolix.ui.EmptyStateRecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import stubs.elnolixkit.SchoolData
import java.io.File

/**
 * The messages screens, driven as a user drives them. The tests run in name order on one
 * school (the stand-in keeps what they change): Emma (4711) is in threads "Aflevering 3" (read, from
 * Hans, with an attachment and a link; her own reply can be edited) and "Skolefest" (unread, no
 * replies allowed); Hans (2201) has "Fagmøde matematik" unread.
 */
@RunWith(StartRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class MessagesTest {
    @After
    fun close() = SignedIn.close()

    /**
     * Set by each test, either directly or through openInbox. Every helper reads the activity from
     * here.
     */
    private lateinit var activity: MainActivity

    private fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Returns idle's Boolean, so callers wrap it in assertTrue.
     */
    private fun at(destination: Int) = SignedIn.idle { activity.navController.currentDestination?.id == destination }

    /**
     * Only the list's current children are read, so rows that have not been laid out are not
     * listed.
     */
    private fun rows(): List<TextView> {
        val list = activity.findViewById<EmptyStateRecyclerView>(2131231181)!!.recyclerView
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.thread_subject)!! }
    }

    private fun row(subject: String): TextView? = rows().firstOrNull { it.text == subject }

    /**
     * A row whose typeface is null counts as not bold.
     */
    private fun isBold(subject: String) = row(subject)!!.typeface?.style == Typeface.BOLD

    @Test
    fun a0AnInboxTheSchoolSystemCannotAnswerShowsTheError() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        activity = SignedIn.launch()
        // The outage is set after launch, so only the inbox load fails. It is reset in finally so
        // that later tests in the ordered run see a working system.
        SchoolData.outage = "The school system is down for maintenance"
        try {
            activity.findViewById<NavigationView>(2131231269)!!.menu.performIdentifierAction(R.id.MessageInboxFragment, 0)
            // Only part of the outage text has to appear in the dialog's message.
            assertTrue(SignedIn.idle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.contains("maintenance") == true })
        } finally {
            SchoolData.outage = null
        }
    }

    /** Signs in and opens the inbox from the drawer. */
    private fun openInbox(user: String, password: String) {
        SignedIn.signIn(user, password)
        activity = SignedIn.launch()
        activity.findViewById<NavigationView>(2131231269)!!.menu.performIdentifierAction(R.id.MessageInboxFragment, 0)
        assertTrue(SignedIn.idle { activity.navController.currentDestination?.id == R.id.MessageInboxFragment && rows().isNotEmpty() })
    }

    private fun openThread(subject: String) {
        (row(subject)!!.parent as View).performClick()
        assertTrue(at(R.id.MessageThreadFragment))
        // The thread counts as loaded once its RecyclerView has at least one child card.
        assertTrue(SignedIn.idle { cards().isNotEmpty() })
    }

    private fun cards(): List<View> {
        // Returns an empty list, not null, when the thread screen is not showing.
        val list = activity.findViewById<RecyclerView>(R.id.recycler) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The card of the message whose body starts with [body] (scrolled into view), or null. */
    private fun card(body: String): View? {
        val list = activity.findViewById<RecyclerView>(R.id.recycler) ?: return null
        // Each position is scrolled to and idled so that its holder gets bound; positions without
        // a holder are skipped. A card matches when its body text starts with the given prefix.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            SignedIn.idle()
            val card = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (card.findViewById<TextView>(2131231224)!!.text.startsWith(body)) return card
        }
        return null
    }

    /** The next activity the app started with [action] (others, such as the permission request, are skipped). */
    private fun started(action: String): Intent? {
        var found: Intent? = null
        // Each round drains the started-activity queue and discards intents with any other action.
        // found is assigned inside the lambda, so its value survives after idle returns.
        SignedIn.idle { found = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == action }; found != null }
        return found
    }

    /** Taps a card's menu button and then the item titled [title] of the menu it shows. */
    private fun menuItem(card: View, title: Int) {
        val button = card.findViewById<View>(2131231221)!!
        button.performClick()
        // The button's click listener is read through its shadow and cast to ClickAction, and its
        // target is taken as the PopupMenu. This lets the test use the menu without showing a
        // popup window.
        val popup = (shadowOf(button).onClickListener as ClickAction).target as PopupMenu
        val menu = popup.menu as MenuBuilder
        // The item is chosen by its title text. first() fails the test if no item has that string
        // as its title.
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == activity.getString(title) }
        menu.performItemAction(item, 0)
        SignedIn.idle()
    }

    private fun menuTitles(card: View): List<String> {
        val button = card.findViewById<View>(2131231221)!!
        val menu = ((shadowOf(button).onClickListener as ClickAction).target as PopupMenu).menu
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    /** Taps a toolbar (options menu) item. */
    private fun toolbarItem(id: Int) {
        SignedIn.idle()
        // performIdentifierAction returns false when no item has the id, and that fails the
        // assertion.
        assertTrue(activity.findViewById<Toolbar>(2131231540)!!.menu.performIdentifierAction(id, 0))
        SignedIn.idle()
    }

    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // Reaches the private mListener by reflection and calls it, which runs what a completed
        // pull gesture runs.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Returns the EditText inside a TextInputLayout of the current fragment's view.
     */
    private fun field(id: Int) = current().requireView().findViewById<TextInputLayout>(id)!!.editText!!

    /**
     * Returns null when no dialog was shown or when the latest dialog is no longer showing.
     */
    private fun latestDialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun job1_theInboxListsTheThreadsUnreadInBoldAndPullToRefreshLoadsNewOnes() {
        // The teacher account is signed in only to get a user for the direct client call.
        // openInbox then signs in the student.
        val hans = SignedIn.signIn("hans.moller", "Laerer-2025").user!!
        openInbox("emma.jensen", "Elev-2025")
        assertEquals(listOf("Skolefest", "Aflevering 3"), rows().map { it.text.toString() })
        assertTrue(isBold("Skolefest"))
        assertFalse(isBold("Aflevering 3"))

        // The message is sent straight through ElnolixClient to the student's recipient id, not
        // through the UI. The open inbox can learn of it only by refreshing.
        runBlocking { ElnolixClient(hans).sendMessage(arrayListOf("S4711"), "Husk madpakke.", "Ekskursion") }
        pullToRefresh(activity.findViewById(2131231491)!!)
        assertTrue(SignedIn.idle { row("Ekskursion") != null })
        assertTrue(isBold("Ekskursion"))
    }

    @Test
    fun job2_markAllReadShowsEveryThreadRead() {
        openInbox("emma.jensen", "Elev-2025")
        assertTrue(isBold("Skolefest"))
        toolbarItem(2131230821)
        // After the toolbar action, no row may be bold.
        assertTrue(SignedIn.idle { rows().none { it.typeface?.style == Typeface.BOLD } })
    }

    @Test
    fun job3_openingAThreadShowsItsMessagesAndMarksItRead() {
        openInbox("hans.moller", "Laerer-2025")
        assertTrue(isBold("Fagmøde matematik"))
        openThread("Fagmøde matematik")
        assertEquals("Fagmøde matematik", activity.supportActionBar!!.title)
        // The text is a string resource followed by a space and the sender's name.
        assertEquals(activity.getString(2131886435) + " Hans Møller", activity.findViewById<TextView>(2131231227)!!.text.toString())
        val card = card("Kan vi flytte fagmødet til torsdag?")!!
        assertEquals("Hans Møller", card.findViewById<TextView>(2131231228)!!.text.toString())
        assertTrue(card.findViewById<TextView>(2131231229)!!.text.isNotEmpty())
        assertTrue(card.findViewById<TextView>(2131231226)!!.text.isNotEmpty())

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(at(R.id.MessageInboxFragment))
        // Back returns to the inbox, where the opened thread is no longer bold. The test idles
        // because the list refreshes asynchronously.
        assertTrue(SignedIn.idle { row("Fagmøde matematik")?.typeface?.style != Typeface.BOLD })
    }

    @Test
    fun job4_anAttachmentIsDownloadedAndOpenedAndALinkOpens() {
        openInbox("emma.jensen", "Elev-2025")
        openThread("Aflevering 3")
        val card = cards().first { it.findViewById<TextView>(2131231229)!!.text == "Hans Møller" }
        val body = card.findViewById<TextView>(2131231224)!!
        // single() requires the body to contain exactly one link span.
        val link = (body.text as Spanned).getSpans(0, body.text.length, ClickableSpan::class.java).single()
        link.onClick(body)
        assertEquals("https://elnolix.dk/hjaelp", started(Intent.ACTION_VIEW)!!.data.toString())

        val attachments = card.findViewById<LinearLayout>(2131231222)!!
        assertEquals(View.VISIBLE, attachments.visibility)
        val button = attachments.getChildAt(0) as TextView
        assertEquals("Opgavesæt 3.txt", button.text.toString())
        button.performClick()
        val opened = started(Intent.ACTION_VIEW)!!
        // The attachment's content is read through the URI handed to the viewer, which proves the
        // file was downloaded and can be opened.
        assertEquals("Opgavesæt 3 til 2a ma.\n", activity.contentResolver.openInputStream(opened.data!!)!!.reader().readText())
    }

    @Test
    fun job5a_replyAndEditChangeTheThread() {
        openInbox("emma.jensen", "Elev-2025")
        openThread("Aflevering 3")
        val fromHans = cards().first { it.findViewById<TextView>(2131231229)!!.text == "Hans Møller" }
        // A message from someone else offers only the reply item. The user's own message, at 779,
        // also offers edit.
        assertEquals(listOf(activity.getString(2131886429)), menuTitles(fromHans))
        menuItem(fromHans, 2131886429)
        assertTrue(at(R.id.MessageReplyFragment))
        assertEquals("Re: Aflevering 3", field(R.id.subject_layout).text.toString())
        field(R.id.body_layout).setText("Hvornår er fristen?")
        toolbarItem(R.id.send)
        assertTrue(at(R.id.MessageThreadFragment))
        // card scrolls through every position, so it finds the new reply wherever it lands in the
        // reloaded thread.
        assertTrue(SignedIn.idle { card("Hvornår er fristen?") != null })

        val own = card("Tak! Må vi bruge CAS?")!!
        assertEquals(listOf(activity.getString(2131886429), activity.getString(2131886428)), menuTitles(own))
        menuItem(own, 2131886428)
        assertTrue(at(R.id.MessageReplyFragment))
        assertEquals("Tak! Må vi bruge CAS?", field(R.id.body_layout).text.toString())
        field(R.id.body_layout).setText("Tak! Må vi bruge lommeregner?")
        toolbarItem(R.id.send)
        assertTrue(at(R.id.MessageThreadFragment))
        assertTrue(SignedIn.idle { card("Tak! Må vi bruge lommeregner?") != null })
        // The edit replaced the text, so no card's body starts with the old text any more.
        assertNull(card("Tak! Må vi bruge CAS?"))
    }

    @Test
    fun job5b_replyIsRefusedWhereTheThreadAllowsNone() {
        openInbox("emma.jensen", "Elev-2025")
        openThread("Skolefest")
        // The thread has a single message. Choosing reply there shows the reply-not-allowed alert
        // and leaves the destination unchanged.
        menuItem(cards().single(), 2131886429)
        assertEquals(activity.getString(R.string.messageThreadFragment_replyNotAllowedAlertTitle), latestDialogMessage())
        assertEquals(R.id.MessageThreadFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun job5c_theReplyFormChecksTheLengthsOfSubjectAndBody() {
        openInbox("emma.jensen", "Elev-2025")
        openThread("Aflevering 3")
        menuItem(cards().first(), 2131886429)
        assertTrue(at(R.id.MessageReplyFragment))
        val subjectError = activity.getString(R.string.send_error_subject)
        val bodyError = activity.getString(R.string.send_error_body)
        // Refused inputs are an empty subject, a subject of 101 characters, an empty body and a
        // body of 99944 characters. Each refusal shows its error and keeps the reply screen open.
        for ((subject, body, error) in listOf(
            Triple("", "x", subjectError), Triple("s".repeat(101), "x", subjectError),
            Triple("s", "", bodyError), Triple("s", "b".repeat(99944), bodyError),
        )) {
            field(R.id.subject_layout).setText(subject)
            field(R.id.body_layout).setText(body)
            toolbarItem(R.id.send)
            assertEquals(error, latestDialogMessage())
            // Dismissed so that in the next round latestDialogMessage sees only the new dialog.
            ShadowDialog.getLatestDialog().dismiss()
            assertEquals(R.id.MessageReplyFragment, activity.navController.currentDestination!!.id)
        }
        // The longest subject and a one-character body are sent.
        field(R.id.subject_layout).setText("s".repeat(100))
        field(R.id.body_layout).setText("!")
        toolbarItem(R.id.send)
        assertTrue(at(R.id.MessageThreadFragment))
    }

    @Test
    fun job6_aNewMessageGoesToTheChosenRecipientAndShowsInTheInbox() {
        openInbox("emma.jensen", "Elev-2025")
        activity.findViewById<View>(2131231072)!!.performClick()
        assertTrue(at(R.id.MessageSendFragment))
        val input = activity.findViewById<AutoCompleteTextView>(2131231390)!!
        assertTrue(SignedIn.idle { current().isResumed })
        input.setText("Møller")
        // Suggestions arrive asynchronously, so the test waits until the adapter holds at least
        // one.
        assertTrue(SignedIn.idle { input.adapter.count > 0 })
        // The user taps the first suggestion of the drop-down list.
        input.showDropDown()
        SignedIn.idle()
        // The drop-down is the private mPopup ListPopupWindow, read by reflection. Its list view
        // exists only after showDropDown and idling.
        val dropDown = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(input) as ListPopupWindow).listView!!
        // Clicking position 0 picks that suggestion, which is then shown as the only chip.
        dropDown.performItemClick(dropDown.getChildAt(0), 0, 0)
        val chips = activity.findViewById<ChipGroup>(2131231389)!!
        assertEquals(listOf("Hans Møller"), (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })
        field(2131231229).setText("Studietur")
        field(2131231224).setText("Hvornår kører bussen?")
        toolbarItem(2131230842)
        assertTrue(at(R.id.MessageInboxFragment))
        val list = activity.findViewById<EmptyStateRecyclerView>(2131231181)!!.recyclerView
        // Each round scrolls to the top, because the new thread must appear as the first row.
        assertTrue(SignedIn.idle { list.scrollToPosition(0); rows().firstOrNull()?.text == "Studietur" })
    }

    @Test
    fun job7_aThreadIsDeletedFromItsRowMenu() {
        openInbox("emma.jensen", "Elev-2025")
        assertNotNull(row("Ekskursion"))
        (row("Ekskursion")!!.parent as View).performLongClick()
        SignedIn.idle()
        // A long press shows an AlertDialog list, and its first entry must be the delete item.
        val menu = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(activity.getString(R.string.message_thread_delete), menu.listView.adapter.getItem(0).toString())
        shadowOf(menu).clickOnItem(0)
        // The deleted thread is the one job1 created. It must disappear from the rows once the
        // list reloads.
        assertTrue(SignedIn.idle { row("Ekskursion") == null })
    }
}
