/*
 * Connects Kotlin callers to a native library over JNI. Each instance registers one native client
 * built from the serialized user. Every API method packs its arguments into one JSON object and
 * goes through sendRequest, which parks a continuation in the callbacks map under a fresh request
 * ID and hands the bytes to makeRequest. Replies come back through the two @Keep invoke methods
 * keyed by that ID, and unsolicited events come through handleEvent, which decodes them and emits
 * them to CacheEvents tagged with this user. The map and counter are shared by calling coroutines
 * and incoming native calls, which is why they are concurrent types.
 */
package com.solletor.elnolix.lectiokit

import androidx.annotation.Keep
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solletor.elnolix.User
import com.solletor.elnolix.lectiokit.model.AbsenceRegistration
import com.solletor.elnolix.lectiokit.model.AbsenceSubmission
import com.solletor.elnolix.lectiokit.model.Activity
import com.solletor.elnolix.lectiokit.model.Affiliations
import com.solletor.elnolix.lectiokit.model.Contact
import com.solletor.elnolix.lectiokit.model.JaldeViaSubmission
import com.solletor.elnolix.lectiokit.model.DownloadResult
import com.solletor.elnolix.lectiokit.model.File
import com.solletor.elnolix.lectiokit.model.InformationEntry
import com.solletor.elnolix.lectiokit.model.Mailbox
import com.solletor.elnolix.lectiokit.model.MessageThreadDetails
import com.solletor.elnolix.lectiokit.model.Schedule
import com.solletor.elnolix.lectiokit.model.UserInfo
import elnolix.model.AbsenceRegistrationReason
import elnolix.model.ActivityStatus
import elnolix.model.MemberType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.session.CacheEvents
import app.session2.AffiliationsAvailable
import app.session2.CookiesUpdated
import app.session2.CurrentInfoAvailable
import app.session2.ErrorOccurred
import app.session2.UserInfoAvailable
import app.session2.InfoException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine

/**
 * One instance per user; all requests and emitted events carry that user.
 */
class ElnolixClient(val user: User) {

    /**
     * ID of this client in the native library, passed along with every request.
     */
    private val clientId: Int
    /**
     * Unknown keys in replies are skipped instead of failing decoding. This instance also encodes
     * the user, the file and every request body, and decodeResponse reads it through the client.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * getAndIncrement hands each request a distinct ID starting at 0; past Int.MAX_VALUE it wraps
     * to negative values.
     */
    private val requestCounter = AtomicInteger(0)
    /**
     * Pending requests keyed by request ID. An entry is removed on its first answer, so a later
     * answer with the same ID finds nothing and is dropped.
     */
    private val callbacks = ConcurrentHashMap<Int, (Result<ByteArray>) -> Unit>()

    /**
     * No zone or fraction field, so a time with nanoseconds is sent with whole seconds only, the
     * fraction dropped.
     */
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * Dispatches on the event name; unrecognised names do nothing. A payload that fails to decode
     * throws out of this method, while an "error" event is turned into an ErrorOccurred emission
     * instead of being thrown.
     */
    @Keep
    private fun handleEvent(event: String, json: ByteArray): Unit = when(event) {
        "cookiesUpdated" -> CacheEvents.emit(
            CookiesUpdated(
                user,
                decodeResponse(this, json, ElnolixCookies.serializer())
            )
        )
        "error" -> decodeResponse(this, json, ElnolixExceptionData.serializer())
            .let {
                CacheEvents.emit(
                    ErrorOccurred(
                        user,
                        InfoException(it.shortDescription, it.info)
                    )
                )
            }
        "currentInfo" -> CacheEvents.emit(
            CurrentInfoAvailable(
                user,
                decodeResponse(
                    this,
                    json,
                    ListSerializer(InformationEntry.serializer())
                )
            )
        )
        "userInfo" -> CacheEvents.emit(
            UserInfoAvailable(
                user,
                decodeResponse(this, json, UserInfo.serializer())
            )
        )
        "affiliations" -> CacheEvents.emit(
            AffiliationsAvailable(
                user,
                decodeResponse(this, json, Affiliations.serializer())
            )
        )
        else -> Unit
    }

    @Keep
    private fun invokeSuccessCallback(callbackId: Int, json: ByteArray) {
        // Removing before invoking makes the callback run at most once; an unknown ID is ignored.
        callbacks.remove(callbackId)?.invoke(Result.success(json))
    }

    @Keep
    private fun invokeErrorCallback(callbackId: Int, json: ByteArray) =
        decodeResponse(this, json, ElnolixExceptionData.serializer()).let {
            // The native error payload becomes an InfoException, which sendRequest rethrows in the
            // waiting coroutine.
            val exception = InfoException(it.shortDescription, it.info)
            callbacks.remove(callbackId)?.invoke(
                Result.failure(exception)
            )
            // Recorded even when no callback was waiting for this ID.
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

    init {
        // The user is sent as UTF-8 JSON; the returned ID is passed with every later makeRequest
        // call.
        clientId = createClient(json.encodeToString(user).toByteArray(Charsets.UTF_8))
    }

    /**
     * Releases the native client only when the JVM finalizes this object, so the timing is up to
     * the garbage collector.
     */
    fun finalize() {
        println("Finalize ElnolixClient ${clientId}")
        destroyClient(clientId)
    }

    /**
     * Implemented in the library loaded by the companion initializer.
     */
    private external fun createClient(user: ByteArray): Int
    private external fun destroyClient(clientId: Int)

    private external fun makeRequest(
        action: String,
        combinedArgsAndData: ByteArray,
        requestId: Int,
        clientId: Int,
    )

    /**
     * cookieBlob defaults to null, so a reply without that key still decodes.
     */
    @Serializable
    data class SignInResult(
        val userInfo: UserInfo,
        val cookieBlob: String? = null,
    )

    suspend fun getCachedPicture(pictureId: String) =
        try {
            sendRequest("cachedPicture", mapOf("pictureId" to JsonPrimitive(pictureId)), DownloadResult.serializer())
        } catch (e: Exception) {
            // A failed decode whose message mentions null JSON input means no cached picture and
            // yields null; every other exception, including InfoException from the native side,
            // propagates.
            if (e.message?.contains("JSON input: null") == true) {
                null
            } else {
                throw e
            }
        }

    suspend fun getContacts(memberType: MemberType) =
        sendRequest("contacts", mapOf("type" to JsonPrimitive(memberType.code)), ListSerializer(Contact.serializer()))

    /**
     * The file is encoded to JSON text and sent as a string value, not as a nested object as the
     * registration lists are.
     */
    suspend fun getFile(file: File): DownloadResult {
        return sendRequest(
            "file", mapOf("file" to JsonPrimitive(json.encodeToString(file))), DownloadResult.serializer()
        )
    }

    suspend fun getPicture(pictureId: String) =
        sendRequest("picture", mapOf("pictureId" to JsonPrimitive(pictureId)), DownloadResult.serializer())

    suspend fun getSchedule(week: Int, year: Int, id: String, memberType: MemberType) =
        sendRequest(
            "schedule", mapOf(
                "week" to JsonPrimitive(week),
                "year" to JsonPrimitive(year),
                "id" to JsonPrimitive(id),
                "type" to JsonPrimitive(memberType.code)
            ), Schedule.serializer()
        )

    /**
     * canReply is always sent as true; callers cannot change it.
     */
    suspend fun sendMessage(recipients: ArrayList<String>, message: String, subject: String) =
        sendRequest(
            "sendMessage", mapOf(
                "recipients" to JsonArray(recipients.map { JsonPrimitive(it) }),
                "message" to JsonPrimitive(message),
                "subject" to JsonPrimitive(subject),
                "canReply" to JsonPrimitive(true)
            ), Mailbox.serializer()
        )

    suspend fun replyMessage(replyId: String, threadId: String, subject: String, message: String) =
        sendRequest(
            "replyMessage", mapOf(
                "replyId" to JsonPrimitive(replyId),
                "threadId" to JsonPrimitive(threadId),
                "subject" to JsonPrimitive(subject),
                "body" to JsonPrimitive(message)
            ), MessageThreadDetails.serializer()
        )

    suspend fun editMessage(editId: String, threadId: String, subject: String, message: String) =
        sendRequest(
            "editMessage", mapOf(
                "editId" to JsonPrimitive(editId),
                "threadId" to JsonPrimitive(threadId),
                "subject" to JsonPrimitive(subject),
                "body" to JsonPrimitive(message),
            ), MessageThreadDetails.serializer()
        )

    /**
     * The reason goes over the wire as its code, not its name.
     */
    suspend fun declareAbsenceReason(id: String, reason: AbsenceRegistrationReason, note: String) =
        sendRequest(
            "declareAbsenceReason", mapOf(
                "id" to JsonPrimitive(id),
                "reason" to JsonPrimitive(reason.code),
                "note" to JsonPrimitive(note)
            ), ListSerializer(AbsenceRegistration.serializer())
        )

    /**
     * The registrations are embedded as a real JSON array built with the shared Json instance.
     */
    suspend fun registerAbsence(id: String, registrations: ArrayList<AbsenceSubmission>, releaseOnSave: Boolean) =
        sendRequest(
            "registerAbsence", mapOf(
                "id" to JsonPrimitive(id),
                "registrations" to json.encodeToJsonElement(
                    ListSerializer(AbsenceSubmission.serializer()), registrations
                ),
                "releaseOnSave" to JsonPrimitive(releaseOnSave)
            ), ListSerializer(Activity.serializer())
        )

    suspend fun registerJaldeVia(id: String, registrations: ArrayList<JaldeViaSubmission>) =
        sendRequest(
            "registerJaldeVia", mapOf(
                "id" to JsonPrimitive(id),
                "registrations" to json.encodeToJsonElement(
                    ListSerializer(JaldeViaSubmission.serializer()), registrations
                )
            ), ListSerializer(Activity.serializer())
        )

    /**
     * A null id becomes JSON null through JsonPrimitive. Status is sent as its enum ordinal, so
     * reordering ActivityStatus changes what the native side receives.
     */
    suspend fun saveActivity(
            id: String?, title: String, start: LocalDateTime, end: LocalDateTime, status: ActivityStatus, note: String,
            participants: Collection<Contact>
        ) = sendRequest(
            "saveActivity", mapOf(
                "id" to JsonPrimitive(id),
                "title" to JsonPrimitive(title),
                "start" to JsonPrimitive(dateTimeFormatter.format(start)),
                "end" to JsonPrimitive(dateTimeFormatter.format(end)),
                "status" to JsonPrimitive(status.ordinal),
                "note" to JsonPrimitive(note),
                "participants" to json.encodeToJsonElement(ListSerializer(Contact.serializer()), participants.toList())
            ), Schedule.serializer()
        )

    /**
     * The note is sent under the key "comment".
     */
    suspend fun saveValdaRo(id: String?, title: String, start: LocalDateTime, end: LocalDateTime, note: String) =
        sendRequest(
            "saveValdaRo", mapOf(
                "id" to JsonPrimitive(id),
                "title" to JsonPrimitive(title),
                "start" to JsonPrimitive(dateTimeFormatter.format(start)),
                "end" to JsonPrimitive(dateTimeFormatter.format(end)),
                "comment" to JsonPrimitive(note)
            ), Schedule.serializer()
        )


    /**
     * Generic path for every request: encode, suspend until the reply for this request ID arrives,
     * then decode it with the caller's serializer.
     */
    suspend fun <T> sendRequest(action: String, commandAndParams: Map<String, JsonElement>, serializer: KSerializer<T>): T {
        // From here the local json shadows the property; decoding still uses the property through
        // decodeResponse.
        val json = json.encodeToString(JsonObject(commandAndParams)).toByteArray(Charsets.UTF_8)
        // Suspends until the native side answers through one of the invoke*Callback methods
        return suspendCoroutine<ByteArray> { continuation ->
            val callbackId = requestCounter.getAndIncrement()
            // The callback must be stored before makeRequest, so a reply delivered during that
            // call still finds it.
            callbacks[callbackId] = { continuation.resumeWith(it) }
            makeRequest(action, json, callbackId, clientId)
        }.let {
            // A reply that does not match the serializer throws a serialization exception to the
            // caller.
            decodeResponse(this, it, serializer)
        }
    }

    companion object {
        init {
            // Runs once, when the class is first initialized, so the native methods are bound
            // before any client is created.
            System.loadLibrary("ElnolixKitJNI")
        }
        /**
         * Static so it can be called from handlers as well as sendRequest; it takes the client
         * only for its Json configuration and reads the bytes as UTF-8.
         */
        fun <T> decodeResponse(client: ElnolixClient, json: ByteArray, serializer: KSerializer<T>): T =
            client.json.decodeFromString(serializer, json.toString(Charsets.UTF_8))
    }

}
