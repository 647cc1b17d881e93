/*
 * Signs in to school 517 through ElnolixSignIn and checks both the decoded user info and the
 * InfoException that a wrong password yields. A third test decodes Contact JSON directly to pin
 * down which fields are required.
 */
package com.solletor.elnolix.lectiokit

import app.session2.Credentials
import app.session2.InfoException
import com.solletor.elnolix.backend.School
import com.solletor.elnolix.lectiokit.model.Contact
import elnolix.model.MemberType
import elnolix.model.UserRole
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import start.StartRunner

/** ElnolixClient against the school system's stand-in, and the model serializers' rules. */
@RunWith(StartRunner::class)
class ElnolixClientTest {
    private val school = School(517, "Elnolix Gymnasium", null, null)

    @Test
    fun aRequestIsAnsweredAndDecodedIntoItsModel() = runBlocking {
        val result = ElnolixSignIn.signIn(Credentials("emma.jensen", "Elev-2025"), school)

        assertEquals("Emma Jensen", result.userInfo.fullName)
        assertEquals(UserRole.STUDENT, result.userInfo.role)
        assertEquals(517, result.userInfo.schoolId)
    }

    @Test
    fun anErrorIsAnsweredAsInfoException() {
        val error = assertThrows(InfoException::class.java) {
            runBlocking { ElnolixSignIn.signIn(Credentials("emma.jensen", "wrong"), school) }
        }
        // The error detail is read from the exception's info map under "type", not from its
        // message.
        assertEquals("elnolixWrongCredentials", error.info["type"])
    }

    @Test
    fun aMissingRequiredFieldFailsAndAMissingOptionalOneIsNull() {
        val json = Json { ignoreUnknownKeys = true }
        // "T" decodes to MemberType.TEACHER, and the absent initials and pictureId come back null,
        // so those two fields have defaults.
        val contact = json.decodeFromString(Contact.serializer(), """{"id":"T2201","title":"Hans Møller","type":"T"}""")
        assertEquals(MemberType.TEACHER, contact.type)
        assertNull(contact.initials)
        assertNull(contact.pictureId)

        // Dropping only "type" makes decoding fail, so that field has no default.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(Contact.serializer(), """{"id":"T2201","title":"Hans Møller"}""")
        }
    }
}
