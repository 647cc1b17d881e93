/*
 * Part of the stand-in for the school system's native client (see ElnolixKit): the answer to each
 * action the app sends, computed from the school's data (School, read from stubs/data/school.json;
 * the timetable and absence in Timetable). Answers are the JSON the app's models decode; a refusal
 * is the library's error (shortDescription, and info with a "type" the app knows, e.g.
 * elnolixWrongCredentials, plus a "message").
 *
 * Who asks: every client carries its user (the app's User as JSON). A client that signed in, or
 * whose user's cookie or username/password the school accepts, is signed in as that person; a user
 * whose credentials fail is refused, and the library also reports that as an "error" event. A new
 * session cookie is reported as a "cookiesUpdated" event, as the app's handler expects.
 */
package stubs.elnolixkit

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.IsoFields
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

object SchoolData {
    class Refused(val shortDescription: String, val info: Map<String, String>) : Exception(shortDescription) {
        constructor(shortDescription: String, type: String, message: String) :
            this(shortDescription, mapOf("type" to type, "message" to message))
    }

    private var school: School? = null

    /** While set (an outage), every request is refused as the unavailable school system, with this text. */
    @Volatile var outage: String? = null

    /** The person each client is signed in as, by its user's localIdentifier. */
    private val sessions = HashMap<String, String>()

    /**
     * Answers [action] with [request] (the app's JSON arguments) for a client whose user is [user]
     * (JSON, or null for an unknown client). Events the answer raises are added to [events] as
     * (name, JSON) for ElnolixKit to deliver. Throws Refused where the library answers an error.
     */
    @JvmOverloads
    @Synchronized
    fun answer(action: String, request: String, user: String?, events: MutableList<Pair<String, String>> = ArrayList()): String =
        try {
            outage?.let { throw Refused(it, "elnolixServerError", it) }
            val s = school ?: School.load(dataFile()).also { school = it }
            val req = if (request.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(request).jsonObject
            val u = user?.let { Json.parseToJsonElement(it) as? JsonObject }
            respond(s, action, req, u, events).toString()
        } catch (e: Refused) {
            throw e
        } catch (e: Exception) {
            throw Refused("The school system failed", "elnolixServerError", "$action: $e")
        }

    fun error(shortDescription: String, info: Map<String, String>): ByteArray =
        obj("shortDescription" to shortDescription, "info" to info).toString().toByteArray(Charsets.UTF_8)

    /** stubs/data/school.json, under the folder the system property elnolix.stubs names (default: stubs). */
    fun dataFile(): File {
        val file = File(System.getProperty("elnolix.stubs") ?: "stubs", "data/school.json")
        if (!file.isFile) throw Refused("The school system is unavailable", "elnolixServerError", "No school data at ${file.absolutePath}")
        return file
    }

    internal fun unknown(what: String, id: String?) =
        Refused("Unknown $what", "elnolixNotFound", "The school system has no $what with the id $id.")

    internal fun missing(key: String) = Refused("Missing $key", "elnolixInvalidRequest", "The request lacks $key.")

    internal fun notAllowed(what: String) = Refused("Not allowed", "elnolixNotAllowed", "You may not $what.")

    private fun respond(s: School, action: String, req: JsonObject, u: JsonObject?, events: MutableList<Pair<String, String>>): JsonElement {
        if (action == "signIn") return signIn(s, req, u, events)
        val me = whoAmI(s, u, events)
        return when (action) {
            "signOut" -> {
                sessions.remove(u?.s("localIdentifier"))
                JsonObject(emptyMap())
            }
            "userInfo" -> userInfo(s, me)
            "studentProfile" -> student(me).let {
                obj("firstName" to it.firstName, "lastName" to it.lastName, "telephone" to it.telephone, "email" to it.email,
                    "hasStudentId" to (it.birthday != null))
            }
            "studentIdCard" -> obj("birthday" to (student(me).birthday ?: throw unknown("student ID card", me.id)).instant())
            "affiliations" -> obj(
                "teams" to s.teams().filter { me.id in it.members || me.id in it.teachers }
                    .map { obj("id" to it.id, "name" to it.name, "subject" to it.subject) },
                "groups" to s.units.filter { it.type == "G" && me.id in it.members }.map { obj("id" to it.id, "name" to it.name) },
            )
            "currentInfo" -> JsonArray(s.info.map { obj("body" to it.body, "bodyAttributes" to links(it.body), "priority" to it.priority) })
            "contextCard" -> {
                val id = req.s("id")
                when (val found = lookup(s, id)) {
                    is Person -> obj("id" to found.type + found.id, "type" to found.type, "pictureId" to found.pictureId)
                    is Entity -> obj("id" to found.type + found.id, "type" to found.type)
                    else -> throw unknown("context card", id)
                }
            }
            "picture" -> {
                val id = req.s("pictureId")
                if (s.people.none { it.pictureId != null && it.pictureId == id }) throw unknown("picture", id)
                val file = pictureFile(id!!)
                file.parentFile.mkdirs()
                file.writeBytes(png(96, id))
                obj("url" to file.absolutePath)
            }
            // A picture the library has not downloaded is answered with JSON null.
            "cachedPicture" -> req.s("pictureId")?.let(::pictureFile)?.takeIf { it.isFile }?.let { obj("url" to it.absolutePath) } ?: JsonNull
            "schedule" -> Timetable.schedule(s, me, req)
            "activityDetails" -> Timetable.details(s, me, req)
            "teamMembers" -> {
                val id = req.s("id")
                val team = s.units.firstOrNull { it.id == id && (it.type == "H" || it.type == "G") } ?: throw unknown("team", id)
                val people = (team.teachers + team.members).distinct().mapNotNull { s.person(it) }.sortedBy { it.fullName }
                obj("teachers" to people.filter { it.isTeacher }.map(::contact), "students" to people.filter { it.isStudent }.map(::contact))
            }
            "contacts" -> when (val type = req.s("type")) {
                "S", "T" -> JsonArray(s.people.filter { it.type == type }.sortedBy { it.fullName }.map(::contact))
                "H", "G", "RO", "RE" -> JsonArray(s.units.filter { it.type == type }.sortedBy { it.name }.map(::contact))
                "HE", "GE" -> JsonArray(emptyList())
                else -> throw Refused("Unknown contact type", "elnolixInvalidRequest", "There are no contacts of type $type.")
            }
            "getActivityFormDetails" -> Timetable.formDetails(s, me, req)
            "saveActivity" -> Timetable.save(s, me, req, private = false)
            "deleteActivity" -> Timetable.delete(s, me, req, private = false)
            "saveValdaRo" -> Timetable.save(s, me, req, private = true)
            "deleteValdaRo" -> Timetable.delete(s, me, req, private = true)
            "messageThreads" -> mailbox(s, me)
            "messages" -> thread(s, me, req.s("id")).let {
                it.readBy += me.id
                threadDetails(s, me, it)
            }
            "markMessageRead" -> {
                thread(s, me, req.s("id")).readBy += me.id
                mailbox(s, me)
            }
            "markAllMessagesRead" -> {
                inbox(s, me).forEach { it.readBy += me.id }
                mailbox(s, me)
            }
            "deleteMessageThread" -> {
                thread(s, me, req.s("id")).deletedBy += me.id
                mailbox(s, me)
            }
            "sendMessage" -> sendMessage(s, me, req)
            "replyMessage" -> replyMessage(s, me, req)
            "editMessage" -> {
                val t = thread(s, me, req.s("threadId"))
                val m = t.messages.firstOrNull { it.id == req.s("editId") } ?: throw unknown("message", req.s("editId"))
                if (m.sender != me.id) throw notAllowed("edit someone else's message")
                req.s("subject")?.takeIf { it.isNotBlank() }?.let { m.subject = it }
                m.body = req.s("body") ?: throw missing("body")
                threadDetails(s, me, t)
            }
            "documents" -> documents(s, me, req)
            "file" -> file(s, req)
            "assignments" -> JsonArray(s.assignments.sortedBy { it.due }.mapNotNull { a ->
                a.students[me.id]?.let { h ->
                    obj("id" to a.id, "title" to a.title, "due" to a.due.instant(), "studentTime" to a.studentTime, "absence" to h.absence,
                        "team" to s.unit(a.team)?.name, "teamId" to a.team, "studentNote" to h.studentNote, "note" to a.note,
                        "status" to h.status, "awaiting" to h.awaiting, "weekOfYear" to a.due.toLocalDate().get(IsoFields.WEEK_OF_WEEK_BASED_YEAR))
                }
            })
            "assignmentDetail" -> {
                val id = req.s("id")
                val a = s.assignments.firstOrNull { it.id == id && (me.id in it.students || it.teacher == me.id) } ?: throw unknown("assignment", id)
                val h = a.students[me.id]
                obj("assignmentId" to a.id, "teacher" to s.person(a.teacher)?.fullName, "grade" to h?.grade, "gradeNote" to h?.gradeNote,
                    "gradeScale" to a.gradeScale, "descriptions" to a.descriptions.mapNotNull { s.file(it) }.map(::fileJson),
                    "submissions" to (h?.submissions ?: emptyList()).map {
                        obj("date" to it.time.instant(), "author" to (s.person(it.author)?.fullName ?: it.author), "comment" to it.comment,
                            "file" to s.file(it.file)?.let(::fileJson))
                    })
            }
            "grades" -> Studies.grades(s, me)
            "homework" -> Studies.homework(s, me)
            "books" -> Studies.books(s, me)
            "studyPlan" -> Studies.studyPlan(s, me)
            "phaseDetails" -> Studies.phaseDetails(s, me, req)
            "absenceRegistrations" -> Timetable.registrations(s, me)
            "absenceOverview" -> Timetable.overview(s, me)
            "missingAbsenceRegistrations" -> Timetable.missing(s, me)
            "declareAbsenceReason" -> Timetable.declareReason(s, me, req)
            "absenceDetails" -> Timetable.absenceDetails(s, me, req)
            "registerAbsence" -> Timetable.registerAbsence(s, me, req)
            "jaldeViaDetails" -> Timetable.jaldeViaDetails(s, me, req)
            "registerJaldeVia" -> Timetable.registerJaldeVia(s, me, req)
            else -> throw Refused("Unknown action", "elnolixUnknownAction", "The school system does not know the action $action.")
        }
    }

    // ---- signing in ----

    private fun signIn(s: School, req: JsonObject, u: JsonObject?, events: MutableList<Pair<String, String>>): JsonElement {
        if (req.i("schoolId") != s.id) throw Refused("Unknown school", "elnolixUnknownSchool", "No school has the id ${req.s("schoolId")}.")
        val cookies = req.s("cookieString")
        val person = if (cookies != null) {
            byCookie(s, cookies) ?: throw Refused("Session expired", "elnolixSessionExpired", "The cookie is no session at ${s.name}.")
        } else {
            credentials(s, req.s("username"), req.s("password"))
        }
        u?.s("localIdentifier")?.let { sessions[it] = person.id }
        if (u?.s("cookieBlob") != person.cookie) events += "cookiesUpdated" to obj("blob" to person.cookie).toString()
        return obj("userInfo" to userInfo(s, person), "cookieBlob" to person.cookie)
    }

    private fun credentials(s: School, username: String?, password: String?): Person {
        if (username.isNullOrBlank()) throw missing("username")
        val person = s.people.firstOrNull { it.username != null && it.username.equals(username.trim(), ignoreCase = true) }
            ?: throw Refused("Unknown user", "elnolixNonExistentUser", "$username is no user at ${s.name}.")
        if (person.password != password) throw Refused("Wrong username or password", "elnolixWrongCredentials", "The password for $username is wrong.")
        return person
    }

    private fun byCookie(s: School, cookies: String): Person? {
        val parts = cookies.split(';').map { it.trim() }
        return s.people.firstOrNull { it.cookie != null && it.cookie in parts }
    }

    /** The person a client's user is signed in as, signing in with its cookie or credentials when needed. */
    private fun whoAmI(s: School, u: JsonObject?, events: MutableList<Pair<String, String>>): Person {
        if (u == null) throw Refused("Not signed in", "elnolixSessionExpired", "The client has no user.")
        val local = u.s("localIdentifier") ?: ""
        sessions[local]?.let { id -> s.person(id)?.let { return it } }
        try {
            if (u.o("school")?.i("elnolixId") != s.id) throw Refused("Unknown school", "elnolixUnknownSchool", "The user's school is not ${s.name}.")
            val cookie = u.s("cookieBlob")
            val person = cookie?.let { byCookie(s, it) }
                ?: if (!u.s("username").isNullOrBlank()) credentials(s, u.s("username"), u.s("password"))
                else throw Refused("Session expired", "elnolixSessionExpired", "The session has ended; sign in again.")
            val userId = u.s("userId")
            if (!userId.isNullOrEmpty() && userId != person.id) throw Refused("Unknown user", "elnolixNonExistentUser", "The user $userId is not signed in.")
            sessions[local] = person.id
            if (cookie != person.cookie) events += "cookiesUpdated" to obj("blob" to person.cookie).toString()
            return person
        } catch (e: Refused) {
            events += "error" to obj("shortDescription" to e.shortDescription, "info" to e.info).toString()
            throw e
        }
    }

    private fun student(me: Person): Person = if (me.isStudent) me else throw notAllowed("see a student profile as a teacher")

    private fun userInfo(s: School, p: Person) = obj(
        "id" to p.id, "role" to if (p.isStudent) 1 else 2, "fullName" to p.fullName, "pictureId" to p.pictureId,
        "baseClass" to p.baseClass, "initials" to p.initials, "schoolId" to s.id,
    )

    // ---- contacts ----

    internal fun contact(p: Person) =
        obj("id" to p.id, "title" to p.fullName, "initials" to p.initials, "type" to p.type, "pictureId" to p.pictureId)

    internal fun contact(e: Entity) = obj("id" to e.id, "title" to e.name, "type" to e.type)

    /** A person or a team/group/room/resource, by plain id or by id with its type code in front (Contact.qualifiedId). */
    private fun lookup(s: School, ref: String?): Any? {
        if (ref == null) return null
        s.person(ref)?.let { return it }
        s.unit(ref)?.let { return it }
        val code = ref.takeWhile { it.isLetter() }
        val id = ref.substring(code.length)
        return s.people.firstOrNull { it.id == id && it.type == code } ?: s.unit(id, code)
    }

    /** Where the http(s) links in [text] are, as TextAttributes (endIndex exclusive). */
    internal fun links(text: String) = Regex("https?://\\S+").findAll(text).map {
        val href = it.value.trimEnd('.', ',', ')', '!', '?')
        obj("href" to href, "startIndex" to it.range.first, "endIndex" to it.range.first + href.length, "styles" to 0)
    }.toList()

    // ---- messages ----

    private val stampFormat = DateTimeFormatter.ofPattern("d/M-yyyy HH:mm")

    private fun stamp(time: Instant) = stampFormat.format(time.atZone(zone))

    private fun inbox(s: School, me: Person) = s.threads.filter { me.id in it.participants && me.id !in it.deletedBy }

    private fun thread(s: School, me: Person, id: String?) =
        s.threads.firstOrNull { it.id == id && me.id in it.participants } ?: throw unknown("message thread", id)

    private fun mailbox(s: School, me: Person) = obj(
        "folder" to "newest",
        "threads" to inbox(s, me).sortedByDescending { it.messages.last().time }.map { t ->
            val last = t.messages.last()
            obj("id" to t.id, "isFlagged" to t.flagged, "isRead" to (me.id in t.readBy), "isDeleted" to false, "subject" to t.subject,
                "latestSender" to (s.person(last.sender)?.fullName ?: last.sender), "recipients" to t.recipients,
                "lastChanged" to stamp(last.time))
        },
    )

    private fun threadDetails(s: School, me: Person, t: MailThread) = obj(
        "messages" to t.messages.map { m ->
            val sender = s.person(m.sender)
            val replied = t.messages.firstOrNull { it.id == m.replyTo }
            obj("replyId" to m.id.takeIf { t.canReply }, "editId" to m.id.takeIf { m.sender == me.id }, "subject" to m.subject,
                "senderName" to (sender?.fullName ?: m.sender), "senderContextCardId" to (sender?.let { it.type + it.id } ?: m.sender),
                "timestamp" to m.time, "body" to m.body,
                "replyInfo" to replied?.let { r ->
                    val by = s.person(r.sender)
                    obj("senderName" to (by?.fullName ?: r.sender), "senderContextCardId" to (by?.let { it.type + it.id } ?: r.sender),
                        "timestamp" to r.time)
                },
                "bodyAttributes" to links(m.body), "attachments" to m.attachments.mapNotNull { s.file(it) }.map(::fileJson))
        },
        "canReply" to t.canReply,
    )

    private fun sendMessage(s: School, me: Person, req: JsonObject): JsonElement {
        val refs = (req["recipients"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: throw missing("recipients")
        if (refs.isEmpty()) throw Refused("No recipients", "elnolixInvalidRequest", "A message needs at least one recipient.")
        val titles = ArrayList<String>()
        val people = arrayListOf(me.id)
        refs.forEach { ref ->
            when (val found = lookup(s, ref)) {
                is Person -> {
                    titles += found.fullName
                    people += found.id
                }
                is Entity -> {
                    if (found.type != "H" && found.type != "G") throw Refused("Not a recipient", "elnolixInvalidRequest", "${found.name} cannot receive messages.")
                    titles += found.name
                    people += found.teachers + found.members
                }
                else -> throw unknown("recipient", ref)
            }
        }
        val subject = req.s("subject") ?: ""
        val message = Msg(s.nextId("M"), me.id, Instant.now(), subject, req.s("message") ?: throw missing("message"), emptyList(), null)
        s.threads.add(0, MailThread(s.nextId("T"), subject, titles.joinToString(", "), people.distinct(), req.b("canReply") ?: true,
            false, mutableSetOf(me.id), mutableSetOf(), mutableListOf(message)))
        return mailbox(s, me)
    }

    private fun replyMessage(s: School, me: Person, req: JsonObject): JsonElement {
        val t = thread(s, me, req.s("threadId"))
        if (!t.canReply) throw notAllowed("reply in this thread")
        val replyId = req.s("replyId")
        if (t.messages.none { it.id == replyId }) throw unknown("message", replyId)
        val subject = req.s("subject")?.takeIf { it.isNotBlank() } ?: "Re: ${t.subject}"
        t.messages += Msg(s.nextId("M"), me.id, Instant.now(), subject, req.s("body") ?: throw missing("body"), emptyList(), replyId)
        t.readBy.clear()
        t.readBy += me.id
        t.deletedBy.clear()
        return threadDetails(s, me, t)
    }

    // ---- documents and files ----

    private fun fileJson(f: FileEntry) = obj("id" to f.id, "title" to f.title, "type" to f.type)

    private fun folderJson(f: Folder): JsonObject =
        obj("id" to f.id, "name" to f.name, "isActivityFolder" to f.activityFolder, "subfolders" to f.subfolders.map(::folderJson))

    private fun findFolder(folders: List<Folder>, id: String): Folder? =
        folders.firstNotNullOfOrNull { if (it.id == id) it else findFolder(it.subfolders, id) }

    /** The folder tree, and the documents of folder [id] (no id: the top, which holds only folders). */
    private fun documents(s: School, me: Person, req: JsonObject): JsonElement {
        val id = req.s("id")
        val folder = if (id.isNullOrBlank()) null else findFolder(s.folders, id) ?: throw unknown("folder", id)
        val docs = s.docs.filter { it.folder == folder?.id }.map { d ->
            val f = s.file(d.file)!!
            obj("id" to d.id, "comment" to d.comment, "size" to f.content.toByteArray(Charsets.UTF_8).size.toLong(),
                "latestEditAuthor" to s.person(d.author)?.fullName, "latestEditTimestamp" to d.edited?.let { stamp(it.instant()) },
                "module" to d.module, "file" to fileJson(f))
        }
        return obj(
            "folders" to s.folders.map(::folderJson),
            "details" to obj("canAddFiles" to (me.isTeacher && folder != null), "canAddFolders" to me.isTeacher,
                "canEditFolder" to (me.isTeacher && folder != null && !folder.activityFolder), "documents" to docs),
        )
    }

    /**
     * The library downloads into TMPDIR, which MainApplication points at the app's cache dir (Os.setenv does not
     * reach the JVM's environment, so the stand-in takes the running app's cache dir itself).
     */
    private fun downloads() = File(android.app.ActivityThread.currentApplication()?.cacheDir
        ?: File(System.getProperty("java.io.tmpdir")), "elnolix-stubs")

    private fun safeName(name: String) = name.replace(Regex("[/\\\\:*?\"<>|\\u0000]"), "_")

    /** Downloads a file (the request's "file" is the File model as a JSON string) and answers where it lies. */
    private fun file(s: School, req: JsonObject): JsonElement {
        val model = when (val f = req["file"]) {
            is JsonObject -> f
            is JsonPrimitive -> f.contentOrNull?.let { Json.parseToJsonElement(it) as? JsonObject }
            else -> null
        } ?: throw missing("file")
        val entry = s.file(model.s("id")) ?: throw unknown("file", model.s("id"))
        val target = File(downloads(), "files/${safeName(entry.id)}/${safeName(entry.title)}")
        target.parentFile.mkdirs()
        target.writeText(entry.content, Charsets.UTF_8)
        return obj("url" to target.absolutePath)
    }

    private fun pictureFile(pictureId: String) = File(downloads(), "pictures/${safeName(pictureId)}.png")

    /** A real PNG picture: a light circle on a colour of its own. */
    private fun png(size: Int, seed: String): ByteArray {
        val colour = (seed.hashCode() and 0x7F7F7F) or 0x303030
        val raw = ByteArrayOutputStream()
        for (y in 0 until size) {
            raw.write(0)
            for (x in 0 until size) {
                val dx = x - size / 2
                val dy = y - size / 3
                val c = if (dx * dx + dy * dy < size * size / 16) 0xF0F0F0 else colour
                raw.write(c shr 16 and 255)
                raw.write(c shr 8 and 255)
                raw.write(c and 255)
            }
        }
        val compressed = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(raw.toByteArray()) } }
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            val name = type.toByteArray(Charsets.US_ASCII)
            data.writeInt(body.size)
            data.write(name)
            data.write(body)
            data.writeInt(CRC32().apply { update(name); update(body) }.value.toInt())
        }
        val header = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(size); writeInt(size); write(byteArrayOf(8, 2, 0, 0, 0)) } }
        chunk("IHDR", header.toByteArray())
        chunk("IDAT", compressed.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
