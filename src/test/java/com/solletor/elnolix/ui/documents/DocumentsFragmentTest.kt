/*
 * Tests the documents screen reached from the drawer. Each tap on a folder row opens a new
 * destination listing that folder, a file row downloads and opens the file, and back restores each
 * earlier level. An empty folder shows the empty state. The rows helper reads the RecyclerView
 * inside EmptyStateRecyclerView, titles maps those rows to their title text, and tap waits until
 * the titles equal the expected next listing.
 */
package com.solletor.elnolix.ui.documents

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.shell.SignedIn
import com.solletor.elnolix.ui.EmptyStateRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.io.File

/** The documents screen (drawer nav_timings), one destination per folder level. */
@RunWith(StartRunner::class)
class DocumentsFragmentTest {
    @After
    fun close() = SignedIn.close()

    private fun list(activity: MainActivity) = activity.findViewById<EmptyStateRecyclerView>(R.id.recycler_view)!!

    /**
     * Only child views already bound are read, not the adapter, so titles covers just the rows
     * laid out.
     */
    private fun rows(activity: MainActivity): List<View> =
        list(activity).recyclerView.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun titles(activity: MainActivity) = rows(activity).map { it.findViewById<TextView>(R.id.document_title)!!.text.toString() }

    private fun tap(activity: MainActivity, title: String, then: List<String>) {
        rows(activity).first { it.findViewById<TextView>(R.id.document_title)!!.text == title }.performClick()
        // The wait compares the whole list, so a leftover listing from the previous level keeps it
        // waiting.
        SignedIn.idle { titles(activity) == then }
    }

    @Test
    fun foldersOpenLevelByLevelAndAFileIsDownloadedAndOpened() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        activity.findViewById<NavigationView>(2131231269)!!.menu.performIdentifierAction(R.id.nav_timings, 0)
        SignedIn.idle { titles(activity) == listOf("Hold", "Skolen") }
        assertEquals(listOf("Hold", "Skolen"), titles(activity))

        tap(activity, "Hold", listOf("2a ma", "2a da"))
        assertEquals(listOf("2a ma", "2a da"), titles(activity))
        // The action bar title names the folder just opened, not the screen.
        assertEquals("Hold", activity.supportActionBar!!.title.toString())
        tap(activity, "2a ma", listOf("Studieplan 2a ma.txt"))
        // The size line of this file reads "2a ma, 117 B": the folder's name, then the size in
        // bytes.
        assertEquals("2a ma, 117 B", rows(activity)[0].findViewById<TextView>(R.id.document_size)!!.text.toString())

        // Tapping a file leaves the listing unchanged.
        tap(activity, "Studieplan 2a ma.txt", listOf("Studieplan 2a ma.txt"))
        // (The start's notification permission request comes first.)
        var opened: Intent? = null
        // Several activities may have been started. Each poll drains the queue up to the first
        // ACTION_VIEW intent and skips the others.
        SignedIn.idle {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.let { opened = it }
            opened != null
        }
        // The file is handed over as a content URI typed text/plain, and its contents are read
        // back through the content resolver.
        assertEquals("content" to "text/plain", opened!!.data!!.scheme to opened!!.type)
        assertTrue(activity.contentResolver.openInputStream(opened!!.data!!)!!.reader().readText().startsWith("Studieplan for 2a ma"))

        // Each level keeps its own folder's content.
        activity.onBackPressedDispatcher.onBackPressed()
        SignedIn.idle { titles(activity) == listOf("2a ma", "2a da") }
        assertEquals(listOf("2a ma", "2a da"), titles(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        SignedIn.idle { titles(activity) == listOf("Hold", "Skolen") }
        assertEquals(listOf("Hold", "Skolen"), titles(activity))
    }

    @Test
    fun anEmptyFolderShowsTheEmptyState() {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        activity.findViewById<NavigationView>(2131231269)!!.menu.performIdentifierAction(R.id.nav_timings, 0)
        SignedIn.idle { titles(activity) == listOf("Hold", "Skolen") }
        tap(activity, "Hold", listOf("2a ma", "2a da"))
        tap(activity, "2a da", emptyList())
        // The empty-state layout itself must be shown, not only its title text set.
        SignedIn.idle { list(activity).binding.emptyStateLayout.let { (it as View).isShown } }
        assertEquals(activity.getString(R.string.folderEmptyListHeadlineText), list(activity).emptyStateTitle)
        assertTrue((list(activity).binding.emptyStateLayout as View).isShown)
    }
}
