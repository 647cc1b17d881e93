/*
 * Stand-in for the school system's native client (libElnolixKitJNI), which can't be had.
 * stubs/native/elnolixkit.c gives ElnolixClient's external functions their JNI entry points and hands
 * each call to this object. It answers every request through ElnolixClient's own callbacks
 * (invokeSuccessCallback / invokeErrorCallback, and handleEvent for events), as the real library does,
 * from the school's data in SchoolData.
 */
package stubs.elnolixkit

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object ElnolixKit {
    private val nextClientId = AtomicInteger(1)
    private val clients = ConcurrentHashMap<Int, ByteArray>()

    @JvmStatic
    fun createClient(client: Any, user: ByteArray): Int {
        val id = nextClientId.getAndIncrement()
        clients[id] = user
        return id
    }

    @JvmStatic
    fun destroyClient(clientId: Int) {
        clients.remove(clientId)
    }

    @JvmStatic
    fun makeRequest(client: Any, action: String, data: ByteArray, requestId: Int, clientId: Int) {
        // Events an answer raises (cookiesUpdated, error) reach the client after the answer itself.
        val events = ArrayList<Pair<String, String>>()
        val answer = try {
            SchoolData.answer(action, data.toString(Charsets.UTF_8), clients[clientId]?.toString(Charsets.UTF_8), events)
        } catch (e: SchoolData.Refused) {
            call(client, "invokeErrorCallback", requestId, SchoolData.error(e.shortDescription, e.info))
            events.forEach { event(client, it.first, it.second) }
            return
        }
        call(client, "invokeSuccessCallback", requestId, answer.toByteArray(Charsets.UTF_8))
        events.forEach { event(client, it.first, it.second) }
    }

    /** Calls one of ElnolixClient's private callbacks, as the library does through JNI. */
    private fun call(client: Any, name: String, requestId: Int, json: ByteArray) {
        val method = client.javaClass.getDeclaredMethod(name, Int::class.javaPrimitiveType, ByteArray::class.java)
        method.isAccessible = true
        method.invoke(client, requestId, json)
    }

    /** Sends an event (cookiesUpdated, error, currentInfo, userInfo, affiliations) to a client. */
    fun event(client: Any, event: String, json: String) {
        val method = client.javaClass.getDeclaredMethod("handleEvent", String::class.java, ByteArray::class.java)
        method.isAccessible = true
        method.invoke(client, event, json.toByteArray(Charsets.UTF_8))
    }
}
