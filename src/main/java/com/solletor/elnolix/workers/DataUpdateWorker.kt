package com.solletor.elnolix.workers

import app.session.UserCache
import androidx.work.ListenableWorker.Result.Failure as ResultFailure
import androidx.work.ListenableWorker.Result.Success as ResultSuccess
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.SessionManager
import com.solletor.elnolix.lectiokit.ElnolixClient
import com.solletor.elnolix.lectiokit.model.Mailbox
import java.time.Duration
import java.time.Instant
import kotlin.random.Random
import kotlinx.coroutines.flow.first

class DataUpdateWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    val channelId = "DEFAULT_CHANNEL"
    val notificationManager = NotificationManagerCompat.from(applicationContext)
    val contentIntent: PendingIntent

    init {
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        contentIntent = PendingIntent.getActivity(applicationContext, 0, intent, 67108864)
    }

    override suspend fun doWork(): ListenableWorker.Result {
        val userId = inputData.keyValueMap["userId"] as? String ?: return ResultFailure()
        val user =
            (SessionManager.resolve(applicationContext) as SessionManager).user
        if (user == null || userId != user.userId) {
            return ResultFailure()
        }

        val api = ElnolixClient(user)
        val cachedSession = UserCache(applicationContext, user)

        val mailbox = api.sendRequest(
            "messageThreads",
            emptyMap(),
            Mailbox.serializer()
        )
        val cachedMailbox = cachedSession.cacheFor("mailbox-newest", Mailbox.serializer())
            .first() as Mailbox?
        val mailboxUdpateTime = cachedSession.observeUpdated("mailbox-newest").first()

        val updateAgeInDays =
            java.time.Duration.between(mailboxUdpateTime ?: Instant.EPOCH, java.time.Instant.now()).toDays()

        cachedSession.saveValue(mailbox, "mailbox-newest", Mailbox.serializer())

        if (cachedMailbox == null) {
            return ResultSuccess()
        }

        if (updateAgeInDays > 3) {
            // Exclude outdated notifications
            return ResultSuccess()
        }

        val notificationsAllowedByUser = (user.settings.notificationPreferences and 8) != 0

        // Check if user allows to send notifications and they're enabled on Android
        if (!notificationManager.areNotificationsEnabled() || !notificationsAllowedByUser) {
            return ResultSuccess()
        }

        val previousUnreadThreads = cachedMailbox.threads.filter { !it.isRead }.toSet()

        val unreadThreads = mailbox.threads.filter { !it.isRead }.toMutableSet()

        // Only threads that were not already unread in the cached mailbox get a notification
        unreadThreads.removeAll(previousUnreadThreads)

        unreadThreads.forEach { thread ->
            val notification = NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(2131165399)
                .setContentTitle(thread.latestSender)
                .setContentText(thread.subject)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)

            notificationManager.notify(
                Random.nextInt(),
                notification.build()
            )
        }

        return ResultSuccess()
    }
}
