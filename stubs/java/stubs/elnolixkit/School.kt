/*
 * Part of the stand-in for the school system's native client (see ElnolixKit): the school's data,
 * read from stubs/data/school.json and kept in memory, so what a write changes stays changed for
 * the rest of the run. Relative dates in the file (week 0 = the current ISO week, daysAgo/inDays)
 * become real dates when the file is read.
 */
package stubs.elnolixkit

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

internal val zone: ZoneId get() = ZoneId.systemDefault()

internal fun LocalDateTime.instant(): Instant = atZone(zone).toInstant()
internal fun LocalDate.instant(): Instant = atStartOfDay(zone).toInstant()

/** A student ("S") or teacher ("T"); only those with a username can sign in. */
internal class Person(
    val id: String, val type: String, val username: String?, val password: String?, val cookie: String?,
    val firstName: String, val lastName: String, val initials: String?, val baseClass: String?,
    val email: String?, val telephone: String?, val birthday: LocalDate?, val pictureId: String?,
    val favorites: List<String>,
) {
    val fullName get() = "$firstName $lastName"
    val isStudent get() = type == "S"
    val isTeacher get() = type == "T"
}

/** A team ("H"), group ("G"), room ("RO") or resource ("RE"). */
internal class Entity(
    val id: String, val type: String, val name: String, val subject: String?,
    val teachers: List<String>, val members: List<String>, val absence: JsonObject?,
)

internal class Lesson(val id: String, val weekday: Int, val module: Int, val team: String, val rooms: List<String>)

/** What differs for one occurrence of a lesson (key "lessonId@date"). */
internal class LessonChange(
    var status: Int? = null, var title: String? = null, var note: String? = null,
    var homework: String? = null, var additional: String? = null, var rooms: List<String>? = null,
    var homeworkFiles: List<String> = emptyList(),
)

/** A one-off activity: an exam, a consultation, an activity someone saved, a private appointment (type 4). */
internal class Event(
    val id: String, var type: Int, var status: Int, var title: String?, var start: LocalDateTime, var end: LocalDateTime,
    var teams: List<String>, var teachers: List<String>, var rooms: List<String>, var participants: List<String>,
    val owner: String?, var note: String?, var homework: String? = null,
)

internal class Note(val person: String, val date: LocalDate, val content: String, val event: String?)

internal class FileEntry(val id: String, val title: String, val type: Int, val content: String)

internal class Folder(val id: String, val name: String, val activityFolder: Boolean, val subfolders: List<Folder>)

internal class Doc(
    val id: String, val folder: String, val file: String, val comment: String?, val author: String?,
    val edited: LocalDateTime?, val module: String?,
)

internal class Msg(
    val id: String, val sender: String, val time: Instant, var subject: String, var body: String,
    val attachments: List<String>, val replyTo: String?,
)

internal class MailThread(
    val id: String, val subject: String, val recipients: String, val participants: List<String>, val canReply: Boolean,
    val flagged: Boolean, val readBy: MutableSet<String>, val deletedBy: MutableSet<String>, val messages: MutableList<Msg>,
)

internal class Submission(val time: LocalDateTime, val author: String, val comment: String?, val file: String?)

internal class HandIn(
    val status: Int, val awaiting: Int, val absence: Int, val studentNote: String?, val grade: String?,
    val gradeNote: String?, val submissions: List<Submission>,
)

internal class Assignment(
    val id: String, val title: String, val team: String, val teacher: String, val due: LocalDateTime,
    val studentTime: Double, val note: String?, val gradeScale: String?, val descriptions: List<String>,
    val students: Map<String, HandIn>,
)

/** One student's absence from one activity occurrence. */
internal class Registration(
    val id: String, val student: String, val activity: String, var absence: Int, var registered: Instant,
    var excused: Boolean, var note: String?, var remark: String?, var reason: Int?,
)

internal class Info(val body: String, val priority: Int)

/** One grade a student got; [term] and [type] are the codes the app's GradeTerm / GradeType decode. */
internal class Mark(val grade: String, val weight: Double, val term: Int, val note: String?, val noteDate: LocalDate?)

/** A student's grades of one type (written, oral, ...) in one team. */
internal class GradeSheet(val student: String, val team: String, val type: Int, val marks: List<Mark>)

/** A book lent to a person for a team. */
internal class BookLoan(val id: String, val title: String, val person: String, val team: String, val loaned: LocalDate, val due: LocalDate, val returned: LocalDate?)

/** A phase of a team's study plan: the days it runs ([from] to [until], both included) and its text. */
internal class PlanPhase(
    val id: String, val team: String, val title: String, val periods: List<Pair<LocalDate, LocalDate>>,
    val estimate: String, val description: String,
)

internal class Module(val number: Int, val start: LocalTime, val end: LocalTime)

internal class School(
    val id: Int, val name: String, val modules: List<Module>, val people: List<Person>, val units: List<Entity>,
    val lessons: List<Lesson>, val changes: MutableMap<String, LessonChange>, val events: MutableList<Event>,
    val notes: MutableList<Note>, val files: Map<String, FileEntry>, val folders: List<Folder>, val docs: List<Doc>,
    val threads: MutableList<MailThread>, val assignments: List<Assignment>, val registrations: MutableList<Registration>,
    val info: List<Info>, val grades: List<GradeSheet> = emptyList(), val books: List<BookLoan> = emptyList(),
    val phases: List<PlanPhase> = emptyList(),
) {
    /** Activities a teacher has registered absence for, and the releaseOnSave each was saved with. */
    val registered = HashMap<String, Boolean>()
    private var counter = 1000

    fun nextId(prefix: String) = prefix + (++counter)

    fun person(id: String?) = people.firstOrNull { it.id == id }
    fun unit(id: String?, type: String? = null) = units.firstOrNull { it.id == id && (type == null || it.type == type) }
    fun file(id: String?) = files[id]
    fun teams() = units.filter { it.type == "H" }

    companion object {
        fun load(file: File): School {
            val root = Json.parseToJsonElement(file.readText(Charsets.UTF_8)).jsonObject
            val today = LocalDate.now(zone)
            val monday = today.with(DayOfWeek.MONDAY)
            fun day(o: JsonObject) = o.i("inDays")?.let { today.plusDays(it.toLong()) }
                ?: monday.plusWeeks((o.i("week") ?: 0).toLong()).plusDays(((o.i("weekday") ?: 1) - 1).toLong())
            fun ago(o: JsonObject, days: Int) = today.minusDays(days.toLong()).atTime(LocalTime.parse(o.s("time") ?: "12:00"))

            val school = root.o("school")!!
            val modules = root.list("modules").map { Module(it.i("number")!!, LocalTime.parse(it.s("start")), LocalTime.parse(it.s("end"))) }
            val people = root.list("people").map {
                Person(
                    it.s("id")!!, it.s("type")!!, it.s("username"), it.s("password"), it.s("cookie"),
                    it.s("firstName")!!, it.s("lastName")!!, it.s("initials"), it.s("baseClass"), it.s("email"),
                    it.s("telephone"), it.s("birthday")?.let(LocalDate::parse), it.s("pictureId"), it.strings("favorites"),
                )
            }
            val units = root.list("teams").map { Entity(it.s("id")!!, "H", it.s("name")!!, it.s("subject"), it.strings("teachers"), it.strings("students"), it.o("absence")) } +
                root.list("groups").map { Entity(it.s("id")!!, "G", it.s("name")!!, null, emptyList(), it.strings("members"), null) } +
                root.list("rooms").map { Entity(it.s("id")!!, "RO", it.s("name")!!, null, emptyList(), emptyList(), null) } +
                root.list("resources").map { Entity(it.s("id")!!, "RE", it.s("name")!!, null, emptyList(), emptyList(), null) }
            val lessons = root.list("lessons").map { Lesson(it.s("id")!!, it.i("weekday")!!, it.i("module")!!, it.s("team")!!, it.strings("rooms")) }
            fun lessonDate(lessonId: String, o: JsonObject): LocalDate {
                val lesson = lessons.first { it.id == lessonId }
                return monday.plusWeeks((o.i("week") ?: 0).toLong()).plusDays((lesson.weekday - 1).toLong())
            }
            val changes = LinkedHashMap<String, LessonChange>()
            root.list("lessonChanges").forEach {
                val lessonId = it.s("lesson")!!
                changes["$lessonId@${lessonDate(lessonId, it)}"] = LessonChange(
                    it.i("status"), it.s("title"), it.s("note"), it.s("homework"), it.s("additional"),
                    if (it.containsKey("rooms")) it.strings("rooms") else null, it.strings("homeworkFiles"),
                )
            }
            val events = root.list("events").mapTo(ArrayList()) {
                val date = day(it)
                Event(
                    it.s("id")!!, it.i("type") ?: 0, it.i("status") ?: 0, it.s("title"),
                    date.atTime(LocalTime.parse(it.s("start"))), date.atTime(LocalTime.parse(it.s("end"))),
                    it.strings("teams"), it.strings("teachers"), it.strings("rooms"), it.strings("participants"),
                    it.s("owner"), it.s("note"), it.s("homework"),
                )
            }
            val notes = root.list("notes").mapTo(ArrayList()) { Note(it.s("person")!!, day(it), it.s("content")!!, it.s("event")) }
            val files = root.list("files").associate { it.s("id")!! to FileEntry(it.s("id")!!, it.s("title")!!, it.i("type") ?: 4, it.s("content") ?: "") }
            fun folder(o: JsonObject): Folder = Folder(o.s("id")!!, o.s("name")!!, o.b("activityFolder") ?: false, o.list("subfolders").map(::folder))
            val folders = root.list("folders").map(::folder)
            val docs = root.list("documents").map {
                Doc(it.s("id")!!, it.s("folder")!!, it.s("file")!!, it.s("comment"), it.s("author"),
                    it.i("daysAgo")?.let { d -> ago(it, d) }, it.s("module"))
            }
            val threads = root.list("threads").mapTo(ArrayList()) { t ->
                MailThread(
                    t.s("id")!!, t.s("subject")!!, t.s("recipients") ?: "", t.strings("participants"), t.b("canReply") ?: true,
                    t.b("flagged") ?: false, t.strings("readBy").toMutableSet(), t.strings("deletedBy").toMutableSet(),
                    t.list("messages").mapTo(ArrayList()) {
                        Msg(it.s("id")!!, it.s("sender")!!, ago(it, it.i("daysAgo") ?: 0).instant(), it.s("subject") ?: t.s("subject")!!,
                            it.s("body") ?: "", it.strings("attachments"), it.s("replyTo"))
                    },
                )
            }
            val assignments = root.list("assignments").map { a ->
                Assignment(
                    a.s("id")!!, a.s("title")!!, a.s("team")!!, a.s("teacher")!!, ago(a, -(a.i("inDays") ?: 0)),
                    a.d("studentTime") ?: 0.0, a.s("note"), a.s("gradeScale"), a.strings("descriptions"),
                    (a.o("students") ?: JsonObject(emptyMap())).mapValues { (_, v) ->
                        val h = v.jsonObject
                        HandIn(
                            h.i("status") ?: 1, h.i("awaiting") ?: 1, h.i("absence") ?: 0, h.s("studentNote"), h.s("grade"), h.s("gradeNote"),
                            h.list("submissions").map { Submission(ago(it, it.i("daysAgo") ?: 0), it.s("author")!!, it.s("comment"), it.s("file")) },
                        )
                    },
                )
            }
            val grades = root.list("grades").map { g ->
                GradeSheet(g.s("student")!!, g.s("team")!!, g.i("type") ?: 0, g.list("grades").map {
                    Mark(it.s("grade")!!, it.d("weight") ?: 1.0, it.i("term") ?: 0, it.s("note"), it.i("noteDaysAgo")?.let { d -> today.minusDays(d.toLong()) })
                })
            }
            val books = root.list("books").map {
                BookLoan(it.s("id")!!, it.s("title")!!, it.s("person")!!, it.s("team")!!, today.minusDays((it.i("loanedDaysAgo") ?: 0).toLong()),
                    today.plusDays((it.i("dueInDays") ?: 0).toLong()), it.i("returnedDaysAgo")?.let { d -> today.minusDays(d.toLong()) })
            }
            // A period runs from the Monday of week "fromWeek" to the Friday of week "toWeek".
            val phases = root.list("studyPlan").map { p ->
                PlanPhase(p.s("id")!!, p.s("team")!!, p.s("title")!!, p.list("periods").map {
                    monday.plusWeeks((it.i("fromWeek") ?: 0).toLong()) to monday.plusWeeks((it.i("toWeek") ?: 0).toLong()).plusDays(4)
                }, p.s("estimate") ?: "", p.s("description") ?: "")
            }
            val result = School(
                school.i("id")!!, school.s("name")!!, modules, people, units, lessons, changes, events, notes, files, folders, docs,
                threads, assignments, ArrayList(), root.list("information").map { Info(it.s("body")!!, it.i("priority") ?: 0) },
                grades, books, phases,
            )
            root.list("absences").forEach {
                val lessonId = it.s("lesson")!!
                val activity = "$lessonId@${lessonDate(lessonId, it)}"
                result.registrations += Registration(
                    it.s("id")!!, it.s("student")!!, activity, it.i("absence") ?: 100,
                    Timetable.activity(result, activity)!!.end.instant(), it.b("excused") ?: false, it.s("note"), it.s("remark"), it.i("reason"),
                )
                result.registered[activity] = false
            }
            return result
        }
    }
}

// Reading JSON: a missing key and JSON null both read as null.
internal fun JsonObject.s(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
internal fun JsonObject.i(key: String): Int? = s(key)?.toIntOrNull()
internal fun JsonObject.d(key: String): Double? = s(key)?.toDoubleOrNull()
internal fun JsonObject.b(key: String): Boolean? = s(key)?.toBooleanStrictOrNull()
internal fun JsonObject.o(key: String): JsonObject? = this[key] as? JsonObject
internal fun JsonObject.list(key: String): List<JsonObject> = (this[key] as? JsonArray)?.map { it.jsonObject } ?: emptyList()
internal fun JsonObject.strings(key: String): List<String> =
    (this[key] as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()

// Writing JSON: obj() leaves out null values, so an optional field the answer lacks is simply absent.
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject(pairs.filter { it.second != null }.associate { it.first to js(it.second) })

internal fun js(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Instant -> JsonPrimitive(value.epochSecond)
    is Iterable<*> -> JsonArray(value.map { js(it) })
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to js(it.value) })
    else -> throw IllegalArgumentException("No JSON form for ${value::class.java.name}")
}
