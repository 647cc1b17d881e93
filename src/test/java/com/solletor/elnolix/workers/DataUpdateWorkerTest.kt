/*
 * Runs DataUpdateWorker by hand against WorkManager's real configuration and counts the
 * notifications it posts. newThreadFromHans runs the worker once for Emma, which must post
 * nothing, then has Hans send her a message, signs Emma in again and runs the worker a second
 * time. A notification preference mask can be saved for Emma before each run.
 */
package com.solletor.elnolix.workers

import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import java.util.UUID
import androidx.work.workDataOf
import com.solletor.elnolix.SessionManager
import com.solletor.elnolix.lectiokit.ElnolixClient
import com.solletor.elnolix.shell.SignedIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

/** The worker on the real WorkManager (started for the app by androidx.startup). */
@RunWith(StartRunner::class)
class DataUpdateWorkerTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read returns the notifications posted up to that moment.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Runs the app's worker as WorkManager would, on WorkManager's own executors (its in-process
     * scheduler does not run under Robolectric: no default-process name).
     */
    private fun runWorker(session: SessionManager) {
        // The parameters are built from WorkManager's own executors, database and worker factory,
        // with the user's id under the input key userId, no tags, and a run attempt count of 0.
        val work = WorkManagerImpl.getInstance(context)
        val params = WorkerParameters(UUID.randomUUID(), workDataOf("userId" to session.user!!.userId), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, work.configuration.executor, work.configuration.workerCoroutineContext,
            work.workTaskExecutor, work.configuration.workerFactory, WorkProgressUpdater(work.workDatabase, work.workTaskExecutor),
            WorkForegroundUpdater(work.workDatabase, work.processor, work.workTaskExecutor))
        // runBlocking waits on the test thread until doWork ends; any result other than success
        // fails the test.
        val result = runBlocking { DataUpdateWorker(context, params).doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
    }

    /** Emma's mailbox is cached by a first run; then Hans writes to her (a new unread thread). */
    private fun newThreadFromHans(notificationPreferences: Int? = null) {
        val emma = SignedIn.signIn("emma.jensen", "Elev-2025")
        // The mask is saved before the first run and again before the second, so both runs use the
        // same preferences.
        notificationPreferences?.let { emma.user!!.settings.notificationPreferences = it; emma.saveUser() }
        runWorker(emma)
        assertEquals(0, notifications.size)
        val hans = SignedIn.signIn("hans.moller", "Laerer-2025")
        runBlocking { ElnolixClient(hans.user!!).sendMessage(arrayListOf("S4711"), "Remember the excursion", "Excursion") }
        SignedIn.signIn("emma.jensen", "Elev-2025")
        notificationPreferences?.let { emma.user!!.settings.notificationPreferences = it; emma.saveUser() }
        runWorker(emma)
    }

    @Test
    fun aNewUnreadThreadIsNotified() {
        newThreadFromHans()
        assertEquals(1, notifications.size)
        // The sender's name is expected as the notification's title and "Excursion" as its text.
        assertEquals("Excursion", shadowOf(notifications[0]).contentText.toString())
        assertEquals("Hans Møller", shadowOf(notifications[0]).contentTitle.toString())
    }

    @Test
    fun withTheMessagesBitOffNothingIsNotified() {
        // -1 has every bit set, so clearing the bit of value 8 leaves every preference on except
        // that one; with it off, no notification may be posted.
        newThreadFromHans(-1 and 8.inv())
        assertEquals(0, notifications.size)
    }
}
