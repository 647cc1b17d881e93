/*
 * Prepares sign-in against the Elnolix backend. One helper writes the bundled cacert.pem asset
 * into the app cache so it can be read as a plain file. The suspend signIn call builds a new User
 * and ElnolixClient for the chosen school and sends a "signIn" request whose arguments depend on
 * the login method.
 */
package com.solletor.elnolix.lectiokit

import android.content.Context
import app.session2.Cookies
import app.session2.Credentials
import com.solletor.elnolix.Configuration
import com.solletor.elnolix.Membership
import com.solletor.elnolix.User
import com.solletor.elnolix.backend.School
import app.auth.LoginMethod as Session
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.Instant
import java.util.UUID
import kotlinx.serialization.json.JsonPrimitive
import elnolix.model.UserRole

object ElnolixSignIn {
    /**
     * Copies the bundled CA certificate file from the assets into the cache directory.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyCaCertToCache(context: Context): File {
        // FileOutputStream opens without append, so the cache copy is overwritten on each call.
        val file = File(context.cacheDir, "cacert.pem")
        try {
            context.assets.open("cacert.pem").use { inputStream ->
                FileOutputStream(file).use { fileOutputStream ->
                    val bArr = ByteArray(1024)
                    while (true) {
                        val read = inputStream.read(bArr)
                        // A read of -1 ends the loop, so a 1500-byte asset is copied as 1024 then
                        // 476 bytes.
                        if (read <= 0) {
                            break
                        }
                        fileOutputStream.write(bArr, 0, read)
                    }
                }
            }
        } catch (e: IOException) {
            // Any failure while opening, reading or writing is rethrown with the asset name,
            // keeping the original cause.
            throw IOException(String.format("Could not open %s", "cacert.pem"), e)
        }
        return file
    }

    suspend fun signIn(session: Session, school: School): ElnolixClient.SignInResult {
        // The user gets a random UUID, the student role, membership at the epoch and the given
        // school; the remaining fields are empty, null or default.
        val user = User(
            UUID.randomUUID().toString(),
            Membership(Instant.EPOCH),
            UserRole.STUDENT,
            "",
            "",
            "",
            null,
            "",
            null,
            null,
            null,
            school,
            Configuration(),
            "",
            0
        )
        val client = ElnolixClient(user)
        // schoolId is always sent; the branch below adds either cookieString, or username and
        // password.
        val args = mapOf("schoolId" to JsonPrimitive(school.elnolixId))
        // Session (app.auth.LoginMethod) is a Java class that can't be sealed, so a subtype not
        // handled here is refused.
        val arguments = when (session) {
            is Cookies -> args + ("cookieString" to JsonPrimitive(session.cookies))
            is Credentials -> args + mapOf(
                "username" to JsonPrimitive(session.username),
                "password" to JsonPrimitive(session.password)
            )
            else -> throw IllegalArgumentException("unsupported login method")
        }
        // The reply is decoded with SignInResult's serializer and returned to the caller.
        return client.sendRequest(
            "signIn",
            arguments,
            ElnolixClient.SignInResult.serializer()
        )
    }
}
