/*
 * Exercises the backend client against the BackendServer that StartRunner starts before the app.
 * One test registers a user, clears the recorded requests, makes one authenticated call and
 * rebuilds its HMAC-SHA256 signature from the sent headers. The others check how a refused token
 * and a non-JSON error answer surface as exceptions.
 */
package app.api

import com.solletor.elnolix.backend.RegisterUserRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import start.StartRunner
import stubs.backend.BackendServer
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The backend client against the backend stand-in: signing, the user's token, errors. */
@RunWith(StartRunner::class)
class ApiClientTest {
    private val server = BackendServer.shared()

    @Test
    fun signsEachRequestAndSendsTheUsersToken() = runBlocking {
        val token = ApiClient.userApi.registerUser(RegisterUserRequest(0, 517, "emma.jensen", "Emma Jensen")).token
        // Cleared so single() below sees only the membership call; the registration request would
        // otherwise make it throw.
        server.requests.clear()

        ApiClient.createAuthenticatedApi(token).getMembership()

        val headers = server.requests.single().headers
        assertEquals("Bearer $token", headers["authorization"])
        val nonce = Base64.getDecoder().decode(headers["x-lk-rn"])
        assertEquals(12, nonce.size)
        // HKDF-SHA256: extract with the nonce over the derived key, expand with the user's token,
        // then the signature of the signed text (the path, as there is no body).
        val prk = hmac(nonce, HmacAuthInterceptor.derivedKey.value as ByteArray)
        // The appended byte 1 is HKDF's block counter, so keyMaterial is the first 32-byte output
        // block.
        val keyMaterial = hmac(prk, token.toByteArray() + byteArrayOf(1))
        assertArrayEquals(hmac(keyMaterial, "/v1/membership".toByteArray()), Base64.getDecoder().decode(headers["x-lk-auth"]))
    }

    @Test
    fun aRequestWithoutAValidTokenIsRefusedWith3000() {
        val error = assertThrows(ApiException::class.java) {
            runBlocking { ApiClient.createAuthenticatedApi("not-a-token").getMembership() }
        }
        assertEquals(3000, error.code)
        assertEquals("Missing or unknown token", error.message)
    }

    @Test
    fun anAnswerThatIsNoErrorObjectIsAnUnknownError() {
        server.outage = 502 to "<html>Bad gateway</html>"
        try {
            assertThrows(UnknownErrorException::class.java) { runBlocking { ApiClient.userApi.getSchools() } }
        } finally {
            // The server is shared across tests, so the outage is reset even when the assertion
            // fails.
            server.outage = null
        }
    }

    /**
     * HMAC-SHA256 with the key first; at the extract step the nonce is the key and the derived key
     * the data.
     */
    private fun hmac(key: ByteArray, data: ByteArray): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data)
}
