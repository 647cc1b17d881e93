/*
 * Stand-in for the app's own backend (ApiClient's base URL), which can't be had: a small HTTP server
 * on this machine (the JDK's HTTP server) serving what UserApi and BackendApi call, from the data file
 * stubs/data/backend.json and what the app sends. The start and the tests start it and point the
 * app's `elnolix.backend.url` setting at it (and `elnolix.events.url` at its events calendar page).
 *
 * Membership is never paid here: a new user gets TRIAL with an end date, LITE once that date has
 * passed, and purchase verification always refuses. Requests to the user's endpoints without a token
 * it issued get 401 with code 3000 (the app then clears its user).
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer private constructor(private val data: JsonObject) {
    /** A user the backend registered, keyed by the token it issued. */
    class Account(val userId: String, val schoolId: String, val fullName: String, val userType: Int, var trialEnds: Instant)

    class Recorded(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    val accounts = ConcurrentHashMap<String, Account>()
    val devices = ConcurrentHashMap<String, JsonObject>()
    val absenceEvents = CopyOnWriteArrayList<JsonObject>()
    val uploads = ConcurrentHashMap<String, ByteArray>()
    /** The events tokens auth/events issued, each with the account it was issued to. */
    val eventsTokens = ConcurrentHashMap<String, Account>()
    val requests = CopyOnWriteArrayList<Recorded>()

    /** The answer every request gets instead of its own, while set (an outage): status and body. */
    @Volatile var outage: Pair<Int, String>? = null

    private lateinit var server: HttpServer
    lateinit var baseUrl: String
        private set

    private fun launch(): BackendServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        baseUrl = "http://127.0.0.1:${server.address.port}/v1/"
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        val path = exchange.requestURI.path.removePrefix("/v1/")
        val method = exchange.requestMethod
        requests += Recorded(method, path, exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
            if (path.startsWith("upload/")) "" else body.toString(Charsets.UTF_8))
        outage?.let { return reply(exchange, it.first, it.second) }
        val parts = path.split("/")
        when {
            method == "GET" && path == "schools" -> reply(exchange, 200, schools().toString())
            method == "GET" && parts[0] == "logo" -> logo(exchange, parts.getOrNull(1)?.removeSuffix(".svg"))
            method == "GET" && path == "sso/start" -> html(exchange, ssoForm(""))
            method == "POST" && path == "sso/signin" -> ssoSignIn(exchange, body.toString(Charsets.UTF_8))
            method == "GET" && path == "sso/done" -> html(exchange, "Signed in")
            method == "POST" && path == "register" -> register(exchange, json(body))
            method == "GET" && path == "events" -> events(exchange)
            method == "PUT" && parts[0] == "upload" -> {
                uploads[parts.getOrElse(1) { "" }] = body
                reply(exchange, 200, "{}")
            }
            else -> {
                val account = exchange.requestHeaders.getFirst("Authorization")
                    ?.removePrefix("Bearer ")?.let { accounts[it] }
                    ?: return error(exchange, 401, 3000, "Missing or unknown token")
                userEndpoint(exchange, method, parts, account, body)
            }
        }
    }

    private fun userEndpoint(exchange: HttpExchange, method: String, parts: List<String>, account: Account, body: ByteArray) {
        when {
            method == "GET" && parts[0] == "configuration" -> reply(exchange, 200, configuration().toString())
            method == "GET" && parts[0] == "membership" -> reply(exchange, 200, membership(account).toString())
            method == "PUT" && parts[0] == "device" && parts.size == 2 -> {
                devices[parts[1]] = json(body)
                reply(exchange, 200, "{}")
            }
            method == "DELETE" && parts[0] == "device" && parts.size == 2 -> {
                devices.remove(parts[1])
                reply(exchange, 200, "{}")
            }
            method == "POST" && parts[0] == "purchase" ->
                error(exchange, 402, 4020, "The purchase could not be verified")
            method == "POST" && parts.joinToString("/") == "event/absence_registered" -> {
                absenceEvents += json(body)
                reply(exchange, 200, "{}")
            }
            method == "GET" && parts.joinToString("/") == "auth/events" -> {
                val token = UUID.randomUUID().toString()
                eventsTokens[token] = account
                reply(exchange, 200, buildJsonObject { put("token", token) }.toString())
            }
            method == "GET" && parts.joinToString("/") == "school/picture-upload-url" -> {
                val id = UUID.randomUUID().toString()
                reply(exchange, 200, buildJsonObject {
                    put("uploadUrl", "${baseUrl}upload/$id")
                    put("headers", buildJsonObject { put("Content-Type", "image/jpeg") })
                }.toString())
            }
            else -> error(exchange, 404, 404, "No such endpoint: ${parts.joinToString("/")}")
        }
    }

    /** The identity provider's sign-in page: a form posting username and password to sso/signin. */
    private fun ssoForm(error: String): String =
        "$error<form method=\"post\" action=\"${baseUrl}sso/signin\">" +
            "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Sign in</button></form>"

    /**
     * The identity provider checks the person against the school system's data (stubs/data/school.json,
     * the people with a username), sets that person's school-system session cookie for this host and
     * redirects to sso/done, the page the app's redirect pattern waits for. Wrong credentials show the
     * form again.
     */
    private fun ssoSignIn(exchange: HttpExchange, form: String) {
        val fields = form.split('&').filter { '=' in it }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val stubs = System.getProperty("elnolix.stubs") ?: "stubs"
        val people = Json.parseToJsonElement(File(stubs, "data/school.json").readText()).jsonObject.getValue("people") as JsonArray
        val person = people.map { it.jsonObject }.firstOrNull {
            it["username"]?.jsonPrimitive?.content.equals(fields["username"]?.trim(), ignoreCase = true) &&
                it["password"]?.jsonPrimitive?.content == fields["password"]
        }
        val cookie = person?.get("cookie")?.jsonPrimitive?.content
            ?: return html(exchange, ssoForm("<p>Wrong username or password</p>"))
        exchange.responseHeaders.add("Set-Cookie", "$cookie; Path=/")
        exchange.responseHeaders.add("Location", "${baseUrl}sso/done")
        send(exchange, 302, ByteArray(0))
    }

    /**
     * The school's events calendar (the page the events screen shows): asks for Basic credentials (401 with
     * WWW-Authenticate) until the user name is an events token auth/events issued; then lists the events of
     * the data file for that account's school, each with its MobilePay payment link when it has a price.
     */
    private fun events(exchange: HttpExchange) {
        val basic = exchange.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Basic ") }
        val user = basic?.let { runCatching { String(java.util.Base64.getDecoder().decode(it.removePrefix("Basic ")), Charsets.ISO_8859_1) }.getOrNull() }
        val account = user?.substringBefore(':')?.let { eventsTokens[it] }
        if (account == null) {
            exchange.responseHeaders.add("WWW-Authenticate", "Basic realm=\"Elnolix events\"")
            exchange.responseHeaders.add("Content-Type", "text/html")
            return send(exchange, 401, "<html><body>Sign in to see the events</body></html>".toByteArray())
        }
        val rows = (data["events"] as JsonArray? ?: JsonArray(emptyList())).map { it.jsonObject }
            .filter { it.getValue("schoolId").jsonPrimitive.content == account.schoolId }
            .joinToString("") { e ->
                val title = e.getValue("title").jsonPrimitive.content
                val price = e["price"]?.jsonPrimitive?.content
                val pay = if (price != null) " <a href=\"https://products.mobilepay.dk/box/pay-in?id=${e.getValue("id").jsonPrimitive.content}&amount=$price\">Pay $price kr.</a>" else ""
                "<li>${e.getValue("date").jsonPrimitive.content} $title$pay</li>"
            }
        html(exchange, "<h1>Events</h1><ul>$rows</ul>")
    }

    private fun schools(): JsonArray = buildJsonArray {
        for (school in data.getValue("schools") as JsonArray) {
            val s = school.jsonObject
            val id = s.getValue("elnolixId").jsonPrimitive.content
            add(buildJsonObject {
                put("elnolixId", id)
                put("name", s.getValue("name"))
                put("logoUrl", "${baseUrl}logo/$id.svg")
                val sso = s["sso"]?.jsonObject
                if (sso != null) {
                    put("ssoOption", buildJsonObject {
                        put("startUrl", baseUrl + sso.getValue("startPath").jsonPrimitive.content)
                        put("redirectUrlPattern", sso.getValue("redirectUrlPattern"))
                        put("style", sso.getValue("style"))
                    })
                }
            })
        }
    }

    private fun logo(exchange: HttpExchange, id: String?) {
        val school = (data.getValue("schools") as JsonArray).map { it.jsonObject }
            .firstOrNull { it.getValue("elnolixId").jsonPrimitive.content == id }
            ?: return error(exchange, 404, 404, "No such school")
        val colour = school.getValue("logo").jsonPrimitive.content
        val svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"96\" height=\"96\"><circle cx=\"48\" cy=\"48\" r=\"44\" fill=\"$colour\"/></svg>"
        exchange.responseHeaders.add("Content-Type", "image/svg+xml")
        send(exchange, 200, svg.toByteArray())
    }

    private fun register(exchange: HttpExchange, request: JsonObject) {
        val userId = request["userId"]?.jsonPrimitive?.content
        val schoolId = request["schoolId"]?.jsonPrimitive?.content
        if (userId == null || schoolId == null) return error(exchange, 400, 400, "userId and schoolId are required")
        val known = (data.getValue("schools") as JsonArray).any { it.jsonObject.getValue("elnolixId").jsonPrimitive.content == schoolId }
        if (!known) return error(exchange, 400, 400, "Unknown school $schoolId")
        // A user registered before keeps the trial it got then.
        val trialEnds = accounts.values.firstOrNull { it.userId == userId && it.schoolId == schoolId }?.trialEnds
            ?: Instant.now().plus(Duration.ofDays(data.getValue("trialDays").jsonPrimitive.int.toLong()))
        val account = Account(userId, schoolId, request["fullName"]?.jsonPrimitive?.content ?: "",
            request["userType"]?.jsonPrimitive?.int ?: 0, trialEnds)
        val token = UUID.randomUUID().toString()
        accounts[token] = account
        reply(exchange, 200, buildJsonObject {
            put("membership", membership(account))
            put("configuration", configuration())
            put("token", token)
        }.toString())
    }

    /** TRIAL until the trial's end date, LITE after it; codes as MembershipType's (1 LITE, 3 TRIAL). */
    fun membership(account: Account): JsonObject = buildJsonObject {
        val trial = Instant.now().isBefore(account.trialEnds)
        put("membership_type", if (trial) 3 else 1)
        put("membership_expiration", account.trialEnds.epochSecond)
        put("isSubscription", false)
        put("willRenew", false)
    }

    private fun configuration(): JsonObject {
        val c = data.getValue("configuration").jsonObject
        val idCard = c.getValue("idCard").jsonObject
        return JsonObject(c + ("idCard" to JsonObject(idCard + ("logoUrl" to JsonPrimitive("${baseUrl}logo/517.svg")))))
    }

    private fun json(body: ByteArray): JsonObject =
        runCatching { Json.parseToJsonElement(body.toString(Charsets.UTF_8)).jsonObject }.getOrDefault(JsonObject(emptyMap()))

    private fun error(exchange: HttpExchange, status: Int, code: Int, message: String) =
        reply(exchange, status, buildJsonObject { put("code", code); put("message", message) }.toString())

    private fun html(exchange: HttpExchange, body: String) {
        exchange.responseHeaders.add("Content-Type", "text/html")
        send(exchange, 200, "<html><body>$body</body></html>".toByteArray())
    }

    private fun reply(exchange: HttpExchange, status: Int, json: String) {
        exchange.responseHeaders.add("Content-Type", "application/json")
        send(exchange, status, json.toByteArray())
    }

    private fun send(exchange: HttpExchange, status: Int, bytes: ByteArray) {
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        private var shared: BackendServer? = null

        /**
         * The server of this class loader (one Robolectric sandbox), started on first use, with the
         * app's backend setting pointed at it.
         */
        @JvmStatic
        @Synchronized
        fun shared(): BackendServer = shared ?: start().also {
            shared = it
            System.setProperty("elnolix.backend.url", it.baseUrl)
            System.setProperty("elnolix.events.url", it.baseUrl + "events")
        }

        /** Starts a server on a free port of this machine, with the data of stubs/data/backend.json. */
        @JvmStatic
        fun start(): BackendServer {
            val stubs = System.getProperty("elnolix.stubs") ?: "stubs"
            val data = Json.parseToJsonElement(File(stubs, "data/backend.json").readText()).jsonObject
            return BackendServer(data).launch()
        }
    }
}
