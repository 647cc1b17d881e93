/*
 * Keeps the signed-in user in encrypted preferences, restores it when the manager is built, and
 * announces sign-in, sign-out and membership changes as cache events. Construction opens the
 * encrypted store, deleting the stored file and retrying once if that fails. It then loads the
 * saved user unless that user was last stored 90 days or more ago. signIn fills user from the
 * school sign-in and the backend registration. saveUser, clearUser and updateMembership keep the
 * stored JSON and its lastLoaded stamp in step with the in-memory user field.
 */
package com.solletor.elnolix

import app.api.ApiClient

import app.session2.Cookies as CookieAuth
import app.session2.Credentials as PasswordAuth

import app.auth.LoginMethod as Auth

import kotlinx.serialization.json.Json
import app.session.CacheEvents
import app.session.EncryptedPrefsProvider
import app.session.ElnolixFactoryReference
import app.session.LogIn
import app.session.MembershipChanged
import app.session.SignOut

import com.solletor.elnolix.backend.RegisterUserRequest
import com.solletor.elnolix.backend.RegisterUserResponse
import com.solletor.elnolix.backend.School
import com.solletor.elnolix.lectiokit.ElnolixSignIn

import android.content.Context

import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.UUID

class SessionManager(private val context: Context) {
    companion object : EncryptedPrefsProvider(ElnolixFactoryReference.SESSION_MANAGER_FACTORY) {
        private val prefsProvider =
            EncryptedPrefsProvider(ElnolixFactoryReference.SESSION_MANAGER_FACTORY)

        /** The one SessionManager of the process, built on first use from the application context. */
        fun resolve(context: Context): SessionManager = getInstance(context) as SessionManager

        /**
         * A stored session this old or older is dropped on load; its age counts from the
         * lastLoaded stamp, which saveUser and a successful load both refresh.
         */
        private val SESSION_MAX_AGE: Duration = Duration.ofDays(90)
    }

    /**
     * Ignoring unknown keys lets stored JSON that has extra fields still decode into User, instead
     * of failing and dropping the session.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val prefs = try {
        EncryptedPrefsProvider.createEncryptedPrefs(prefsProvider, context)
    } catch (e: Exception) {
        // When opening the store throws, the prefs file under shared_prefs is deleted and the
        // store is opened again, so any stored session is lost; a second failure is not caught and
        // escapes the constructor.
        val sharedPrefsDir =
            context.filesDir.parent + "/shared_prefs"
        val corruptFile =
            File(sharedPrefsDir + "/secret_shared_prefs.xml")

        if (corruptFile.exists()) {
            try {
                corruptFile.delete()
            } catch (deleteEx: Exception) {
                // 忽略删除失败
            }
        }

        val recoveredPrefs =
            EncryptedPrefsProvider.createEncryptedPrefs(prefsProvider, context)

        recoveredPrefs
    }
    @JvmField
    var user: User? = null

    init {
        // A missing stamp reads as 0, the epoch, so its age is far past 90 days and the removal
        // below runs on keys that may not exist.
        val last = prefs.getLong("lastLoaded", 0L)
        val now = Instant.now()
        val age = Duration.between(Instant.ofEpochSecond(last), now)

        // 如果超时就清理
        if (age >= SESSION_MAX_AGE) {
            prefs.edit()
                .remove("user")
                .remove("lastLoaded")
                .apply()
        }
        val jsonString = prefs.getString("user", null)
        user = try {
            // With no stored user the string is null, so the !! throws and the catch turns that,
            // like any decode failure, into a null user.
            json.decodeFromString(jsonString!!)
        } catch (_: Exception) {
            null
        }
        // Loading a user refreshes the stamp, so the 90 days run from the last launch that found a
        // session, not from sign-in.
        if (user != null) {
            prefs.edit()
                .putLong("lastLoaded", Instant.now().epochSecond)
                .apply()
        }
    }

    /**
     * If the school sign-in or the backend registration throws, the exception leaves user and
     * storage unchanged. The school sign-in supplies the user info and cookies, and the
     * registration supplies the token, configuration and membership.
     */
    suspend fun signIn(auth: Auth, school: School) {

        val userInfoResponse = ElnolixSignIn.signIn(
            auth,
            school
        )

        val registerUserRequest = RegisterUserRequest(
            userInfoResponse.userInfo.role.code,
            userInfoResponse.userInfo.schoolId,
            userInfoResponse.userInfo.id,
            userInfoResponse.userInfo.fullName,
        )

        val registerUserResponse: RegisterUserResponse =
            (ApiClient.userApi.registerUser(registerUserRequest))

        // Each sign-in gets a new random localIdentifier. Username and password are kept only for
        // PasswordAuth and are null otherwise. The school keeps the chosen name, logo and SSO
        // option but takes its id from the signed-in user's info.
        user = User(
            localIdentifier = UUID.randomUUID().toString(),
            userId = userInfoResponse.userInfo.id,
            role = userInfoResponse.userInfo.role,
            cookieBlob = userInfoResponse.cookieBlob,
            fullName = userInfoResponse.userInfo.fullName,
            pictureId = userInfoResponse.userInfo.pictureId,
            baseClass = userInfoResponse.userInfo.baseClass,
            initials = userInfoResponse.userInfo.initials,
            configuration = registerUserResponse.configuration,
            token = registerUserResponse.token,
            membership = registerUserResponse.membership,
            school = School(
                elnolixId = userInfoResponse.userInfo.schoolId,
                name = school.name,
                logoUrl = school.logoUrl,
                ssoOption = school.ssoOption
            ),
            password = when (auth) {
                is PasswordAuth -> auth.password
                else -> null
            },
            username = when (auth) {
                is PasswordAuth -> auth.username
                else -> null
            }
        )
        // The user is stored before LogIn is emitted, so listeners that read storage find the new
        // session.
        saveUser()
        CacheEvents.emit(
            LogIn(user!!)
        )
    }


    fun saveUser() {
        val u = user ?: return
        val jsonString = json.encodeToString(u)

        prefs.edit()
            .putString("user", jsonString)
            .putLong("lastLoaded", Instant.now().epochSecond)
            .apply()
    }

    /**
     * With no user this does nothing; otherwise memory and storage are cleared before SignOut is
     * emitted with the removed user.
     */
    fun clearUser() {
        val u = user ?: return
        user = null
        prefs.edit()
            .remove("user")
            .remove("lastLoaded")
            .apply()
        CacheEvents.emit(SignOut(u))
    }


    fun updateMembership(new: Membership) {
        // An equal membership returns early, so a repeat causes no save and no event. With no
        // user, null never equals new, and the let below is skipped.
        if (user?.membership == new) return
        user?.let {
            val old = it.membership
            it.membership = new
            saveUser()
            CacheEvents.emit(MembershipChanged(old, new))
        }
    }
}

// Kotlin builders for the Java User and School constructors: Java constructors take no named
// arguments, and the User one also takes the mask of arguments to drop (none here).
private fun User(
    localIdentifier: String, userId: String, role: elnolix.model.UserRole, cookieBlob: String?, fullName: String,
    pictureId: String?, baseClass: String?, initials: String?, configuration: Configuration,
    token: String, membership: Membership, school: School, password: String?, username: String?
): User = User(
    localIdentifier, membership, role, username, password, userId, cookieBlob, fullName,
    pictureId, baseClass, initials, school, configuration, token, 0
)

private fun School(elnolixId: Int, name: String, logoUrl: String?, ssoOption: com.solletor.elnolix.backend.SSOOption?): School =
    School(elnolixId, name, logoUrl, ssoOption)
