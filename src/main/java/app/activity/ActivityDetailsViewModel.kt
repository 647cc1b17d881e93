/*
 * Loads one activity's details through the client and hands them to the base refresh view model,
 * from whose result the content and note streams are derived. Once the details return, a coroutine
 * resolves each listed team's students and teachers, reusing a per-team cache entry or fetching
 * and saving a fresh one. Teacher ids that no team covered are then matched against a shared
 * cached or fetched teacher list. Sorted teachers and the collected students are published
 * together at the end, so both lists stay empty until that coroutine completes.
 */
package app.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.session.BaseRefreshViewModel
import app.session.Result
import app.session.UserCache
import com.solletor.elnolix.lectiokit.ElnolixClient
import com.solletor.elnolix.lectiokit.model.Activity
import com.solletor.elnolix.lectiokit.model.ActivityDetails
import com.solletor.elnolix.lectiokit.model.Contact
import com.solletor.elnolix.lectiokit.model.TeamMembers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonPrimitive
import elnolix.model.MemberType
import java.time.Duration
import java.time.Instant

class ActivityDetailsViewModel(@JvmField val activity: Activity, @JvmField val client: ElnolixClient, private val cache: UserCache): BaseRefreshViewModel() {
    /**
     * Teachers from every team plus the separately resolved ones, sorted by title; starts as an
     * empty list so observers never receive null.
     */
    @JvmField
    val teachersLiveData = MutableLiveData<List<Contact>>(listOf())
    /**
     * Students of all teams, appended in team order; a student in two teams appears twice.
     */
    @JvmField
    val contactsLiveData = MutableLiveData<List<Contact>>(listOf())

    // The homework and additional content, and the activity's note, of the loaded details.
    @JvmField
    val contents = resultLiveData.map { ((it as Result?)?.value as ActivityDetails?)?.content }
    @JvmField
    val note = resultLiveData.map { ((it as Result?)?.value as ActivityDetails?)?.note }

    /**
     * Returns the details right after launching the contact resolution, without waiting for it, so
     * the details can be shown before contacts arrive.
     */
    override suspend fun load(): ActivityDetails {
        val details = client.sendRequest(
            "activityDetails",
            mapOf("id" to JsonPrimitive(activity.id)),
            ActivityDetails.Companion.serializer()
        ) as ActivityDetails

        // Resolve team members and any teachers not covered by a team in the background
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            val contacts = mutableListOf<Contact>()
            val allContacts = mutableListOf<Contact>()
            // A mutable copy lets teachers found in a team be dropped: with ids {1, 2, 3} and a
            // team whose teachers are 1 and 3, only 2 remains for the lookup below.
            val teacherIds = details.teacherIds.toMutableSet()

            // Teams are processed one after another, each awaiting its cache reads or request
            // before the next starts.
            details.teamIds.forEach { teamId ->
                val key = "team-${teamId}-members"
                // Null until the key was first saved: then there is nothing cached to reuse.
                val date = cache.observeUpdated(key).first() as Instant?
                val cachedTeamMembers = cache.cacheFor(key, TeamMembers.Companion.serializer()).first() as TeamMembers?

                // Cached team members are reused for up to three days
                val teamMembers: TeamMembers = if (date != null && Duration.between(date, Instant.now()) < Duration.ofDays(3) && cachedTeamMembers != null) {
                    println("Using cached team members for $teamId")
                    cachedTeamMembers
                } else {
                    println("Fetching team members for $teamId")
                    val updatedTeamMembers = client.sendRequest(
                        "teamMembers",
                        mapOf("id" to JsonPrimitive(teamId)),
                        TeamMembers.Companion.serializer()
                    ) as TeamMembers
                    cache.saveValue(updatedTeamMembers, key, TeamMembers.Companion.serializer())
                    updatedTeamMembers
                }

                contacts += teamMembers.students as List<Contact>
                allContacts += teamMembers.teachers as List<Contact>
                teacherIds.removeAll((teamMembers.teachers as List<Contact>).map { it.id })
            }

            // When the teams covered every teacher id, the teacher cache and request are skipped
            // entirely.
            if (teacherIds.isNotEmpty()) {
                val key = "contacts-teacher"
                val date = cache.observeUpdated(key).first() as Instant?
                val cachedTeachers = cache.cacheFor(key, ListSerializer(Contact.Companion.serializer() as kotlinx.serialization.KSerializer<Contact>)).first() as List<Contact>?

                // Cached teacher contacts are reused for up to five days
                val teachers = if (date != null && Duration.between(date, Instant.now()) < Duration.ofDays(5) && cachedTeachers != null) {
                    println("Using cached teachers to resolve: $teacherIds")
                    cachedTeachers
                } else {
                    println("Fetching teachers to resolve: $teacherIds")
                    // Fetches all teachers and caches that full list, so later activities with
                    // other ids can reuse it; the filter below keeps only the unresolved ids.
                    val updatedTeachers = client.getContacts(MemberType.TEACHER)
                    cache.saveValue(updatedTeachers, key, ListSerializer(Contact.Companion.serializer() as kotlinx.serialization.KSerializer<Contact>))
                    updatedTeachers
                }.filter { teacherIds.contains(it.id) }

                allContacts += teachers
            }

            // Sorting happens after both sources are merged, so team teachers and resolved
            // teachers interleave by title.
            allContacts.sortWith(compareBy { it.title })

            // If any cache read or request throws, the handler only prints the stack trace and
            // these assignments never run, leaving both lists unchanged.
            teachersLiveData.value = allContacts
            contactsLiveData.value = contacts
        }

        return details
    }
}
