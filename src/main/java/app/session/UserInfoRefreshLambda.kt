/*
 * Chooses which requests to send from the user's role and copies the returned fields onto the
 * mutable user. It then stamps the refresh time and saves through SessionManager. The requests run
 * one after another on the same client, and any exception ends the refresh early.
 */
package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.SessionManager
import com.solletor.elnolix.User
import com.solletor.elnolix.lectiokit.model.StudentIdCard
import com.solletor.elnolix.lectiokit.model.StudentProfile
import com.solletor.elnolix.lectiokit.model.UserInfo
import elnolix.model.UserRole
import java.time.Instant

/** Refreshes [user] from its [StudentProfile] or [UserInfo], depending on its role, and saves it. */
class UserInfoRefreshLambda(
    private val user: User, private val loggedIn: LoggedIn, private val activity: MainActivity, continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val client = loggedIn.elnolixClient
            when (user.role) {
                UserRole.STUDENT -> {
                    val profile = client.sendRequest("studentProfile", emptyMap(), StudentProfile.serializer())
                    // Joined with a single space, so a first name "A" and a last name "B" give "A
                    // B".
                    user.fullName = "${profile.firstName} ${profile.lastName}"
                    user.email = profile.email
                    user.telephone = profile.telephone
                    // The ID card is requested only while birthday is still null, so once a
                    // birthday is set it is not fetched again.
                    if (profile.hasStudentId && user.birthday == null) {
                        val studentIdCard = client.sendRequest("studentIdCard", emptyMap(), StudentIdCard.serializer())
                        user.birthday = studentIdCard.birthday
                    }
                }

                UserRole.TEACHER -> {
                    val userInfo = client.sendRequest("userInfo", emptyMap(), UserInfo.serializer())
                    user.fullName = userInfo.fullName
                    user.initials = userInfo.initials
                    user.pictureId = userInfo.pictureId
                }
            }
            // Reached only if every request succeeded; otherwise both the timestamp and the save
            // are skipped.
            user.infoUpdatedAt = Instant.now()
            SessionManager.resolve(activity.applicationContext).saveUser()
        } catch (e: Exception) {
            // Fields assigned before the failure stay on user in memory but are not saved by this
            // call.
            println("Unable to refresh user info: $e")
        }
    }
}
