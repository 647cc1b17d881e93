package app.contacts2

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.Flow
import serialization.KSerializer2
import serialization.StringSerializer

// Starts with no favorites, then forwards every stored value.
internal suspend fun ContactsViewModel.FavoritesLoadJob(
    defaultSource: LiveDataScope<Set<String>>,
) {
    // An empty set first lets observers render before the stored value arrives.
    defaultSource.emit(emptySet())

    // The cache answers null while nothing is stored.
    @Suppress("UNCHECKED_CAST")
    val cacheFlow = store.cacheFor("favorites", KSerializer2(StringSerializer, 2)) as Flow<Set<String>?>
    cacheFlow.collect { defaultSource.emit(it ?: emptySet()) }
}
