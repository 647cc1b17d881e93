package app.contacts2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.session.LoggedIn
import app.session.UserCache
import com.solletor.elnolix.lectiokit.ElnolixClient
import com.solletor.elnolix.lectiokit.model.Contact
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The contacts screen's view model (activity-scoped). It loads the shown section's contacts
 * (native "contacts" per type), filters them by the search text, and pairs them with the user's
 * favourites (kept in the user's cache under "favorites"), which the list groups into sections.
 */
class ContactsViewModel(loggedIn: LoggedIn) : ViewModel() {
    private val client: ElnolixClient = loggedIn.elnolixClient

    /** The user's cache; FavoritesLoadJob and FavoriteToggleJob keep the favourites in it. */
    val store: UserCache = loggedIn.cache

    val sectionState = MutableLiveData(ContactSectionsState.SHOWING_PEOPLE)
    val searchQuery = MutableLiveData<String?>(null)
    val error = MutableLiveData<Exception>()
    private val loading = MutableLiveData(false)

    /** The shown section's contacts, as the school system answered. */
    private val sectionContacts = MutableLiveData<List<Contact>>(emptyList())

    /** The favourite contacts' qualified ids: empty first, then every stored value. */
    val favorites: LiveData<Set<String>> = liveData { FavoritesLoadJob(this) }

    /** The favourites and the section's contacts that match the search text. */
    val contacts: LiveData<Pair<Set<String>, List<Contact>>> = MediatorLiveData<Pair<Set<String>, List<Contact>>>().apply {
        val update = { _: Any? ->
            val query = searchQuery.value
            val all = sectionContacts.value ?: emptyList()
            val shown = if (query.isNullOrEmpty()) all else all.filter { contact ->
                contact.title.contains(query, true) || contact.initials?.contains(query, true) == true
            }
            value = Pair(favorites.value ?: emptySet(), shown)
        }
        addSource(sectionContacts, update)
        addSource(searchQuery, update)
        addSource(favorites, update)
    }

    private var loadJob: Job? = null

    fun isLoading(): LiveData<Boolean> = loading

    /** Loads the shown section's contacts again (each resume); a running load is not repeated. */
    fun load() {
        if (loadJob?.isActive == true) return
        val section = sectionState.value ?: ContactSectionsState.SHOWING_PEOPLE
        loadJob = viewModelScope.launch {
            loading.value = true
            try {
                // People merges two answers (students, teachers), each sorted by title: sorted again as one list.
                sectionContacts.value = section.types.flatMap { client.getContacts(it) }
                    .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e
            } finally {
                loading.value = false
            }
        }
    }

    /** Pull to refresh. */
    fun refresh() = load()

    /** After a section change: drops the old section's contacts and loads the new section's. */
    fun reload() {
        loadJob?.cancel()
        loadJob = null
        sectionContacts.value = emptyList()
        load()
    }

    /** Adds (favorite true) or removes the contact from the favourites; FavoriteToggleJob stores it. */
    fun changeFavoriteStatus(contact: Contact, favorite: Boolean) {
        viewModelScope.launch { FavoriteToggleJob(this@ContactsViewModel, favorite, contact, null).invoke(this) }
    }
}
