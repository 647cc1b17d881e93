package app.contacts2

import com.solletor.elnolix.lectiokit.model.Contact
import serialization.KSerializer2
import serialization.StringSerializer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Adds or removes the contact from the stored favorites.
internal suspend fun ContactsViewModel.FavoriteToggleJob(
    exchange: Boolean,
    contact: Contact,
) {
    val targetKey = contact.qualifiedId
    // Works on a copy of the current set; with no stored value it starts empty.
    val values = favorites.value?.toMutableSet() ?: mutableSetOf()

    // Adding a present id or removing an absent one leaves the set unchanged.
    if (exchange) {
        values.add(targetKey)
    } else {
        values.remove(targetKey)
    }

    store.saveValue(
        values,
        "favorites", KSerializer2(
            StringSerializer,
            2
        )
    )
}

/** The toggle as a launch block, for ReferenceAdapter kind 4 (launched in the view model's scope). */
class FavoriteToggleJob(
    private val viewModel: ContactsViewModel,
    private val exchange: Boolean,
    private val contact: Contact,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.FavoriteToggleJob(exchange, contact)
}
