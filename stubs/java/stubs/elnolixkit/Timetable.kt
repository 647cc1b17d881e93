/*
 * Part of the stand-in for the school system's native client (see ElnolixKit): the timetable —
 * schedules, activities and the forms that change them, and absence (a student's registrations and
 * overview, a teacher's registration for one activity or a whole day, "JaldeVia", and the activities
 * whose registration is still missing, which both registrations answer with).
 *
 * Lessons repeat every week; one occurrence has the id "<lesson>@<yyyy-MM-dd>". One-off activities
 * (exams, consultations, saved activities, private appointments) keep their own ids.
 */
package stubs.elnolixkit

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import stubs.elnolixkit.SchoolData.Refused
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.time.temporal.IsoFields
import kotlin.math.abs

/** One activity as the schedule shows it; teams, teachers, rooms and participants are ids. */
internal class Act(
    val id: String, val type: Int, val status: Int, val title: String?, val start: LocalDateTime, val end: LocalDateTime,
    val teams: List<String>, val teachers: List<String>, val rooms: List<String>, val participants: List<String>,
    val owner: String?, val note: String?, val homework: String?, val additional: String?, val lesson: Lesson?,
) {
    val isPrivate get() = type == 4
    val date: LocalDate get() = start.toLocalDate()
}

internal object Timetable {
    fun activity(s: School, id: String?): Act? {
        if (id == null) return null
        val at = id.indexOf('@')
        if (at > 0) {
            val lesson = s.lessons.firstOrNull { it.id == id.substring(0, at) } ?: return null
            val date = try { LocalDate.parse(id.substring(at + 1)) } catch (e: DateTimeParseException) { return null }
            return if (date.dayOfWeek.value == lesson.weekday) occurrence(s, lesson, date) else null
        }
        return s.events.firstOrNull { it.id == id }?.let(::act)
    }

    private fun occurrence(s: School, lesson: Lesson, date: LocalDate): Act {
        val id = "${lesson.id}@$date"
        val change = s.changes[id]
        val module = s.modules.first { it.number == lesson.module }
        return Act(
            id, 0, change?.status ?: 0, change?.title, date.atTime(module.start), date.atTime(module.end),
            listOf(lesson.team), s.unit(lesson.team, "H")?.teachers ?: emptyList(), change?.rooms ?: lesson.rooms,
            emptyList(), null, change?.note, change?.homework, change?.additional, lesson,
        )
    }

    private fun act(e: Event) = Act(
        e.id, e.type, e.status, e.title, e.start, e.end, e.teams, e.teachers, e.rooms, e.participants, e.owner,
        e.note, e.homework, null, null,
    )

    /** Every activity starting on a day from [from] up to (not including) [until]. */
    fun between(s: School, from: LocalDate, until: LocalDate): List<Act> {
        val acts = ArrayList<Act>()
        var day = from
        while (day < until) {
            s.lessons.filter { it.weekday == day.dayOfWeek.value }.forEach { acts += occurrence(s, it, day) }
            day = day.plusDays(1)
        }
        s.events.filter { it.start.toLocalDate() >= from && it.start.toLocalDate() < until }.forEach { acts += act(it) }
        return acts.sortedWith(compareBy({ it.start }, { it.id }))
    }

    /** The students and teachers taking part in an activity. */
    private fun people(s: School, a: Act): Set<String> =
        (a.teams.flatMap { t -> s.unit(t, "H")?.let { it.members + it.teachers } ?: emptyList() } +
            a.teachers + a.participants + listOfNotNull(a.owner)).toSet()

    fun students(s: School, a: Act): List<Person> =
        people(s, a).mapNotNull { s.person(it) }.filter { it.isStudent }.sortedBy { it.fullName }

    /** Whether the schedule of [type]/[id] shows [a] to [viewer]; a private appointment only its owner sees, in their own schedule. */
    fun shows(s: School, a: Act, type: String, id: String, viewer: Person): Boolean {
        if (a.isPrivate) return a.owner == viewer.id && id == viewer.id
        return when (type) {
            "S", "T" -> id in people(s, a)
            "H" -> id in a.teams
            "RO", "RE" -> id in a.rooms
            "G" -> s.unit(id, "G")?.members?.any { it in people(s, a) } == true
            else -> false
        }
    }

    fun json(s: School, a: Act): JsonObject = obj(
        "id" to a.id, "type" to a.type, "status" to a.status, "title" to a.title,
        "startDate" to a.start.instant(), "endDate" to a.end.instant(),
        "teams" to a.teams.mapNotNull { s.unit(it)?.name },
        "teachers" to a.teachers.mapNotNull { s.person(it)?.let { p -> p.initials ?: p.fullName } },
        "rooms" to a.rooms.mapNotNull { s.unit(it)?.name },
        "note" to a.note, "hasNote" to (a.note != null), "hasHomework" to (a.homework != null),
    )

    /** An activity [me] may see, or the refusal the library gives for an unknown id. */
    private fun seen(s: School, me: Person, id: String?): Act {
        val a = activity(s, id)
        if (a == null || (a.isPrivate && a.owner != me.id)) throw SchoolData.unknown("activity", id)
        return a
    }

    /** Monday of ISO week [week]; [year] is the calendar year the app sends (a day of the week lies in it). */
    private fun monday(week: Int, year: Int): LocalDate {
        val today = LocalDate.now(zone)
        return (year - 1..year + 1).mapNotNull { weekYear ->
            try {
                LocalDate.of(weekYear, 6, 1).with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, week.toLong()).with(DayOfWeek.MONDAY)
            } catch (e: RuntimeException) {
                null
            }
        }.filter { m -> (0L..6L).any { m.plusDays(it).year == year } }
            .minByOrNull { abs(ChronoUnit.DAYS.between(it, today)) }
            ?: throw Refused("Unknown week", "elnolixInvalidRequest", "Week $week of $year does not exist.")
    }

    // ---- schedule ----

    fun schedule(s: School, me: Person, req: JsonObject): JsonObject {
        val week = req.i("week") ?: throw SchoolData.missing("week")
        val year = req.i("year") ?: throw SchoolData.missing("year")
        val id = req.s("id")
        val target = s.person(id) ?: s.people.firstOrNull { it.username != null && it.username == id }
        val (type, targetId) = when {
            target != null -> target.type to target.id
            s.unit(id) != null -> s.unit(id)!!.type to id!!
            else -> throw SchoolData.unknown("schedule", id)
        }
        return schedule(s, me, week, year, type, targetId)
    }

    private fun schedule(s: School, me: Person, week: Int, year: Int, type: String, id: String): JsonObject {
        val monday = monday(week, year)
        val acts = between(s, monday, monday.plusDays(7)).filter { shows(s, it, type, id, me) }
        val days = (0L..6L).map { monday.plusDays(it) }.map { day ->
            val notes = if (id != me.id) emptyList() else s.notes.filter { it.person == me.id && it.date == day }.map {
                obj("content" to it.content, "activity" to activity(s, it.event)?.let { a -> json(s, a) })
            }
            obj("date" to day.instant(), "notes" to notes, "activities" to acts.filter { it.date == day }.map { json(s, it) })
        }
        val modules = s.modules.map {
            obj("number" to it.number, "startHour" to it.start.hour, "startMinute" to it.start.minute,
                "endHour" to it.end.hour, "endMinute" to it.end.minute)
        }
        return obj("week" to week, "year" to year, "modules" to modules, "days" to days)
    }

    /** The user's own schedule for the week (as the app numbers weeks) in which [time] lies. */
    private fun ownWeek(s: School, me: Person, time: LocalDateTime): JsonObject =
        schedule(s, me, time.toLocalDate().get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), time.year, me.type, me.id)

    /**
     * missingAbsenceRegistrations: the teacher's activities since the Monday of last week that have begun,
     * have students and are not cancelled, but have no absence registered yet (latest first).
     */
    fun missing(s: School, me: Person): JsonArray {
        if (!me.isTeacher) throw SchoolData.notAllowed("register absence")
        val now = LocalDateTime.now(zone)
        val from = now.toLocalDate().with(DayOfWeek.MONDAY).minusWeeks(1)
        return JsonArray(
            between(s, from, now.toLocalDate().plusDays(1))
                .filter { !it.start.isAfter(now) && !it.isPrivate && it.status != 1 && (me.id in it.teachers || it.owner == me.id) }
                .filter { it.id !in s.registered && students(s, it).isNotEmpty() }
                .sortedByDescending { it.start }
                .map { json(s, it) },
        )
    }

    fun details(s: School, me: Person, req: JsonObject): JsonObject {
        val a = seen(s, me, req.s("id"))
        // A lesson's homework files are linked in its markup the way the school system links documents
        // (/elnolix/<school>/lc/<file id>/file/<file id>/<title>); the app downloads them with "file".
        val files = a.lesson?.let { s.changes[a.id]?.homeworkFiles }.orEmpty().mapNotNull { s.file(it) }.joinToString("") {
            "<p><a href=\"https://www.elnolix.dk/elnolix/${s.id}/lc/${it.id}/file/${it.id}/${java.net.URLEncoder.encode(it.title, "UTF-8").replace("+", "%20")}\">${it.title}</a></p>"
        }
        val content = listOfNotNull(
            a.homework?.let { obj("id" to "${a.id}-homework", "kind" to 0, "markup" to it + files) },
            a.additional?.let { obj("id" to "${a.id}-additional", "kind" to 1, "markup" to it) },
        )
        val teachers = (a.teachers + a.participants.filter { s.person(it)?.isTeacher == true }).distinct()
        return obj("content" to content, "note" to a.note, "teamIds" to a.teams, "teacherIds" to teachers)
    }

    // ---- activity forms ----

    fun formDetails(s: School, me: Person, req: JsonObject): JsonObject {
        val everyone = s.people.sortedBy { it.fullName }.map(SchoolData::contact) + s.teams().map(SchoolData::contact)
        val id = req.s("id")
        // The form's favorites are qualified ids (type code + id), as the picker compares them (Contact.qualifiedId).
        val favorites = me.favorites.mapNotNull { f -> s.person(f)?.let { it.type + it.id } ?: s.unit(f)?.let { it.type + it.id } }
        if (id.isNullOrBlank()) {
            return obj("isLesson" to false, "canDelete" to false, "participants" to emptyList<Any>(),
                "availableParticipants" to everyone, "favorites" to favorites)
        }
        val a = seen(s, me, id)
        val participants = a.teams.mapNotNull { s.unit(it) }.map(SchoolData::contact) +
            (a.teachers + a.participants + listOfNotNull(a.owner)).distinct().mapNotNull { s.person(it) }.map(SchoolData::contact)
        return obj("isLesson" to (a.lesson != null || a.type == 2 || a.type == 3), "canDelete" to (a.lesson == null && a.owner == me.id),
            "participants" to participants, "availableParticipants" to everyone, "favorites" to favorites)
    }

    private fun time(req: JsonObject, key: String): LocalDateTime =
        try {
            LocalDateTime.parse(req.s(key) ?: throw SchoolData.missing(key))
        } catch (e: DateTimeParseException) {
            throw Refused("Invalid time", "elnolixInvalidRequest", "$key is not a date and time: ${req.s(key)}")
        }

    /** saveActivity (an activity with participants) and saveValdaRo (a private appointment): create or change one. */
    fun save(s: School, me: Person, req: JsonObject, private: Boolean): JsonObject {
        val id = req.s("id")
        val title = req.s("title")?.takeIf { it.isNotBlank() }
        val start = time(req, "start")
        val end = time(req, "end")
        if (!end.isAfter(start)) throw Refused("The activity ends before it starts", "elnolixInvalidRequest", "start $start, end $end")
        val note = req.s(if (private) "comment" else "note")?.takeIf { it.isNotBlank() }
        val status = if (private) 0 else req.i("status") ?: 0
        if (status !in 0..2) throw Refused("Unknown status", "elnolixInvalidRequest", "Activity status $status does not exist.")
        val (teams, persons) = if (private) Pair(emptyList(), listOf(me.id)) else participants(s, req, me)
        val event = if (id.isNullOrBlank()) null else s.events.firstOrNull { it.id == id }
        when {
            id.isNullOrBlank() -> s.events += if (private) {
                Event(s.nextId("P"), 4, 0, title, start, end, emptyList(), emptyList(), emptyList(), persons, me.id, note)
            } else {
                Event(s.nextId("X"), 0, status, title, start, end, teams, persons.filter { s.person(it)!!.isTeacher },
                    emptyList(), persons, me.id, note)
            }
            event != null -> {
                if (event.isPrivate() && event.owner != me.id) throw SchoolData.unknown("activity", id)
                if (event.owner != me.id && me.id !in event.teachers) throw SchoolData.notAllowed("change this activity")
                if (private != event.isPrivate()) {
                    throw Refused("Wrong kind of activity", "elnolixInvalidRequest",
                        if (private) "$id is not a private appointment." else "$id is a private appointment.")
                }
                event.title = title ?: event.title
                event.start = start
                event.end = end
                event.note = note
                event.status = status
                if (!private) {
                    event.teams = teams
                    event.participants = persons
                    event.teachers = persons.filter { s.person(it)!!.isTeacher }
                }
            }
            else -> {
                val a = activity(s, id) ?: throw SchoolData.unknown("activity", id)
                if (private) throw Refused("Wrong kind of activity", "elnolixInvalidRequest", "$id is not a private appointment.")
                if (me.id !in a.teachers) throw SchoolData.notAllowed("change this lesson")
                val change = s.changes.getOrPut(a.id) { LessonChange() }
                change.status = status
                change.note = note
                change.title = title
            }
        }
        return ownWeek(s, me, start)
    }

    private fun Event.isPrivate() = type == 4

    /** The teams and the people (always including [me]) among the request's participants. */
    private fun participants(s: School, req: JsonObject, me: Person): Pair<List<String>, List<String>> {
        val teams = ArrayList<String>()
        val persons = arrayListOf(me.id)
        (req["participants"] as? JsonArray ?: JsonArray(emptyList())).forEach {
            val c = it.jsonObject
            val id = c.s("id")
            when {
                c.s("type") == "H" && s.unit(id, "H") != null -> teams += id!!
                s.person(id) != null -> persons += id!!
                else -> throw SchoolData.unknown("participant", id)
            }
        }
        return teams.distinct() to persons.distinct()
    }

    /** deleteActivity and deleteValdaRo: only one's own one-off activities can be deleted. */
    fun delete(s: School, me: Person, req: JsonObject, private: Boolean): JsonObject {
        val id = req.s("id")
        val event = s.events.firstOrNull { it.id == id }
        if (event == null || (event.isPrivate() && event.owner != me.id)) {
            if (activity(s, id) != null) throw SchoolData.notAllowed("delete a lesson")
            throw SchoolData.unknown("activity", id)
        }
        if (event.owner != me.id) throw SchoolData.notAllowed("delete this activity")
        if (private && !event.isPrivate()) throw Refused("Wrong kind of activity", "elnolixInvalidRequest", "$id is not a private appointment.")
        s.events.remove(event)
        s.notes.removeIf { it.event == id }
        return JsonObject(emptyMap())
    }

    // ---- absence: the student's side ----

    fun registrations(s: School, me: Person): JsonArray = JsonArray(
        s.registrations.filter { it.student == me.id }.mapNotNull { r -> activity(s, r.activity)?.let { r to it } }
            .sortedByDescending { it.second.start }
            .map { (r, a) ->
                obj("id" to r.id, "absence" to r.absence, "registered" to r.registered, "isExcused" to r.excused,
                    "note" to r.note, "remark" to r.remark, "activity" to json(s, a), "reason" to r.reason, "module" to a.lesson?.module)
            },
    )

    fun declareReason(s: School, me: Person, req: JsonObject): JsonArray {
        val id = req.s("id")
        val r = s.registrations.firstOrNull { it.id == id && it.student == me.id } ?: throw SchoolData.unknown("absence registration", id)
        val reason = req.i("reason") ?: throw SchoolData.missing("reason")
        if (reason !in 0..4) throw Refused("Unknown reason", "elnolixInvalidRequest", "Absence reason $reason does not exist.")
        r.reason = reason
        r.note = req.s("note")?.takeIf { it.isNotBlank() }
        return registrations(s, me)
    }

    /** How many of the school's modules an activity covers (at least one). */
    private fun modules(s: School, a: Act): Int =
        if (a.lesson != null) 1
        else maxOf(1, s.modules.count { a.start.toLocalTime() < it.end && a.end.toLocalTime() > it.start })

    fun overview(s: School, me: Person): JsonObject {
        val today = LocalDate.now(zone)
        val data = if (!me.isStudent) emptyList() else s.teams().filter { me.id in it.members }.flatMap { team ->
            val normal = s.registrations.filter { it.student == me.id }.sumOf { r ->
                activity(s, r.activity)?.takeIf { team.id in it.teams }?.let { r.absence / 100.0 * modules(s, it) } ?: 0.0
            }
            val written = s.assignments.filter { it.team == team.id }.sumOf { a ->
                a.students[me.id]?.let { it.absence / 100.0 * a.studentTime } ?: 0.0
            }
            val totals = team.absence ?: JsonObject(emptyMap())
            listOf(Triple(normal, "held", 0 to 0), Triple(normal, "year", 0 to 1),
                Triple(written, "writtenHeld", 1 to 0), Triple(written, "writtenYear", 1 to 1)).map { (measured, total, kind) ->
                obj("team" to team.name, "teamId" to team.id, "measuredUnits" to measured, "totalUnits" to (totals.d(total) ?: 0.0),
                    "type" to kind.first, "term" to kind.second)
            }
        }
        return obj("schoolYear" to (if (today.monthValue >= 8) today.year else today.year - 1), "data" to data)
    }

    // ---- absence: the teacher's side ----

    private fun taught(s: School, me: Person, id: String?): Act {
        if (!me.isTeacher) throw SchoolData.notAllowed("register absence")
        val a = seen(s, me, id)
        if (me.id !in a.teachers && a.owner != me.id) throw SchoolData.notAllowed("register absence for an activity you do not teach")
        return a
    }

    private fun registration(s: School, student: String, activity: String) =
        s.registrations.firstOrNull { it.student == student && it.activity == activity }

    private fun setAbsence(s: School, student: String, a: Act, percentage: Int, remark: String?) {
        if (percentage !in 0..100) throw Refused("Invalid percentage", "elnolixInvalidRequest", "Absence must be 0-100, not $percentage.")
        if (students(s, a).none { it.id == student }) throw SchoolData.unknown("student", student)
        val existing = registration(s, student, a.id)
        when {
            percentage == 0 -> existing?.let { s.registrations.remove(it) }
            existing == null -> s.registrations += Registration(s.nextId("R"), student, a.id, percentage, Instant.now(), false, null, remark, null)
            else -> {
                existing.absence = percentage
                existing.registered = Instant.now()
                if (remark != null) existing.remark = remark
            }
        }
    }

    fun absenceDetails(s: School, me: Person, req: JsonObject): JsonObject {
        val a = taught(s, me, req.s("id"))
        val entries = students(s, a).mapIndexed { index, p ->
            val r = registration(s, p.id, a.id)
            obj("student" to SchoolData.contact(p), "percentage" to (r?.absence ?: 0),
                "type" to if (r?.excused == true) "Fravaer_Godkendt" else "Fravaer_Ikke_Godkendt",
                "comment" to r?.remark, "_index" to index.toString())
        }
        return obj("releaseOnSave" to (s.registered[a.id] ?: false), "hasRegistered" to (a.id in s.registered), "entries" to entries)
    }

    fun registerAbsence(s: School, me: Person, req: JsonObject): JsonArray {
        val a = taught(s, me, req.s("id"))
        (req["registrations"] as? JsonArray ?: throw SchoolData.missing("registrations")).forEach {
            val submission = it.jsonObject
            val student = submission.o("entry")?.o("student")?.s("id") ?: throw SchoolData.missing("entry.student.id")
            val percentage = submission.i("percentage") ?: throw SchoolData.missing("percentage")
            setAbsence(s, student, a, percentage, submission.s("comment")?.takeIf { c -> c.isNotBlank() })
        }
        s.registered[a.id] = req.b("releaseOnSave") ?: false
        return missing(s, me)
    }

    /** JaldeVia: the whole day of the activity [id], every activity the teacher has that day. */
    fun jaldeViaDetails(s: School, me: Person, req: JsonObject): JsonObject {
        val a = taught(s, me, req.s("id"))
        val day = between(s, a.date, a.date.plusDays(1))
            .filter { me.id in it.teachers || it.owner == me.id }
            .filter { !it.isPrivate || it.owner == me.id }
        val (included, excluded) = day.partition { !it.isPrivate && it.status != 1 && students(s, it).isNotEmpty() }
        val entries = included.flatMap { students(s, it) }.distinctBy { it.id }.sortedBy { it.fullName }.map { p ->
            val percentages = included.filter { act -> students(s, act).any { it.id == p.id } }
                .associate { act -> act.id to (registration(s, p.id, act.id)?.absence ?: 0) }
            obj("student" to SchoolData.contact(p), "percentages" to percentages)
        }
        return obj("activities" to included.map { json(s, it) }, "excludedActivities" to excluded.map { json(s, it) },
            "entries" to entries, "modules" to included.associate { it.id to modules(s, it) })
    }

    fun registerJaldeVia(s: School, me: Person, req: JsonObject): JsonArray {
        val a = taught(s, me, req.s("id"))
        (req["registrations"] as? JsonArray ?: throw SchoolData.missing("registrations")).forEach {
            val submission = it.jsonObject
            val act = taught(s, me, submission.s("activityId"))
            if (act.date != a.date) throw Refused("Another day", "elnolixInvalidRequest", "${act.id} is not on ${a.date}.")
            val student = submission.s("studentId") ?: throw SchoolData.missing("studentId")
            setAbsence(s, student, act, submission.i("percentage") ?: throw SchoolData.missing("percentage"), null)
            s.registered.putIfAbsent(act.id, false)
        }
        return missing(s, me)
    }
}
