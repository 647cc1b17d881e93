/*
 * Part of the stand-in for the school system's native client (see ElnolixKit): a person's studies —
 * grades, homework, book loans and the study plan with its phases — answered from the school's data
 * (School, read from stubs/data/school.json) as the JSON the app's models (GradeRow, Homework, Book,
 * StudyPlan, PhaseDetails) decode.
 */
package stubs.elnolixkit

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import java.time.LocalDate

internal object Studies {
    /** "grades": one GradeRow per team and grade type of the signed-in student (a teacher has none). */
    fun grades(s: School, me: Person): JsonArray = JsonArray(
        s.grades.filter { it.student == me.id }
            .sortedWith(compareBy({ s.unit(it.team)?.name ?: it.team }, { it.type }))
            .map { sheet ->
                val team = s.unit(sheet.team, "H") ?: throw SchoolData.unknown("team", sheet.team)
                obj("team" to team.name, "teamId" to team.id, "subject" to (team.subject ?: team.name), "type" to sheet.type,
                    "grades" to sheet.marks.map { m ->
                        obj("grade" to m.grade, "weight" to m.weight, "term" to m.term,
                            "note" to m.note?.let { obj("text" to it, "date" to (m.noteDate ?: LocalDate.now(zone)).instant()) })
                    })
            },
    )

    /**
     * "homework": the homework of the activities in the user's own schedule from today up to two weeks
     * ahead, each with the activity, its module and the homework's items (its text, its links, its files).
     */
    fun homework(s: School, me: Person): JsonArray {
        val today = LocalDate.now(zone)
        return JsonArray(
            Timetable.between(s, today, today.plusDays(15))
                .filter { it.homework != null && Timetable.shows(s, it, me.type, me.id, me) }
                .map { a ->
                    val files = a.lesson?.let { s.changes["${it.id}@${a.date}"]?.homeworkFiles } ?: emptyList()
                    obj("activity" to Timetable.json(s, a), "module" to module(s, a), "items" to items(s, a.homework!!, files))
                },
        )
    }

    /** The module a lesson is in, or the first module a one-off activity covers. */
    private fun module(s: School, a: Act): Int? =
        a.lesson?.module ?: s.modules.firstOrNull { a.start.toLocalTime() < it.end && a.end.toLocalTime() > it.start }?.number

    private val link = Regex("<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", RegexOption.IGNORE_CASE)

    /** Markup as plain text: block tags become spaces, inline tags (<i>, <b>, ...) vanish. */
    private fun plain(markup: String) = markup.replace(Regex("</?(p|br|div|li|ul|ol|h\\d)\\b[^>]*>", RegexOption.IGNORE_CASE), " ")
        .replace(Regex("<[^>]*>"), "").replace(Regex("\\s+"), " ").trim()

    /** Homework markup as items: its text, then each link (href, with the link's text as note), then each file. */
    private fun items(s: School, markup: String, files: List<String>): List<JsonObject> {
        val text = plain(link.replace(markup) { it.groupValues[2] })
        return listOfNotNull(text.takeIf { it.isNotEmpty() }?.let { obj("content" to it, "kind" to "text") }) +
            link.findAll(markup).map { obj("content" to it.groupValues[1], "kind" to "link", "note" to plain(it.groupValues[2]).ifEmpty { null }) } +
            files.mapNotNull { s.file(it) }.map { obj("content" to it.title, "kind" to "document") }
    }

    /** "books": the user's book loans, by due date; a returned book carries its returnedDate. */
    fun books(s: School, me: Person): JsonArray = JsonArray(
        s.books.filter { it.person == me.id }.sortedBy { it.due }.map { b ->
            obj("title" to b.title, "team" to (s.unit(b.team)?.name ?: b.team), "teamId" to b.team, "dueDate" to b.due.instant(),
                "loanDate" to b.loaned.instant(), "returnedDate" to b.returned?.instant())
        },
    )

    private fun teams(s: School, me: Person) = s.teams().filter { me.id in it.members || me.id in it.teachers }

    /**
     * "studyPlan": the phases of the user's teams, team by team; the plan runs over the school year
     * (1 August to 30 June), widened to cover every phase.
     */
    fun studyPlan(s: School, me: Person): JsonObject {
        val today = LocalDate.now(zone)
        val year = if (today.monthValue >= 8) today.year else today.year - 1
        val teams = teams(s, me)
        val phases = s.phases.filter { p -> teams.any { it.id == p.team } }
        val days = phases.flatMap { p -> p.periods.flatMap { listOf(it.first, it.second) } }
        val start = (days + LocalDate.of(year, 8, 1)).min()
        val end = (days + LocalDate.of(year + 1, 6, 30)).max()
        return obj(
            "start" to start.instant(), "end" to end.instant(),
            "entries" to teams.filter { t -> phases.any { it.team == t.id } }.map { t ->
                obj("team" to obj("id" to t.id, "name" to t.name, "subject" to t.subject),
                    "phases" to phases.filter { it.team == t.id }.sortedBy { p -> p.periods.minOfOrNull { it.first } }.map { p ->
                        obj("id" to p.id, "title" to p.title,
                            "periods" to p.periods.map { obj("start" to it.first.instant(), "end" to it.second.instant()) })
                    })
            },
        )
    }

    /** "phaseDetails" {id}: a phase of one of the user's teams. */
    fun phaseDetails(s: School, me: Person, req: JsonObject): JsonObject {
        val id = req.s("id")
        val phase = s.phases.firstOrNull { p -> p.id == id && teams(s, me).any { it.id == p.team } } ?: throw SchoolData.unknown("phase", id)
        return obj("estimate" to phase.estimate, "description" to phase.description,
            "descriptionAttributes" to SchoolData.links(phase.description))
    }
}
