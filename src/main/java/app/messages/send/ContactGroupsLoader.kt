/*
 * Fetches student, teacher, team and group contacts in turn as the refresh view model's load step,
 * and exposes a mapped view of that result as LiveData.
 */
package app.messages.send

import androidx.lifecycle.map
import app.session.BaseRefreshViewModel
import app.session.ClientLambda
import com.solletor.elnolix.lectiokit.ElnolixClient
import com.solletor.elnolix.lectiokit.model.Contact
import elnolix.model.MemberType

class ContactGroupsLoader(val client: ElnolixClient) : BaseRefreshViewModel() {
    override suspend fun load(): List<Contact> {
        val students = client.getContacts(MemberType.STUDENT)
        val teachers = client.getContacts(MemberType.TEACHER)
        val teams = client.getContacts(MemberType.TEAM)
        val groups = client.getContacts(MemberType.GROUP)

        // The merged list keeps the fetch order: students first, then teachers, teams and groups.
        val allContacts: List<Contact> =
            listOf(students, teachers, teams, groups).flatten()

        return allContacts
    }

    val groupedContacts = resultLiveData.map(ClientLambda(24))
}
