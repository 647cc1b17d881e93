package app.contacts2

import androidx.lifecycle.LiveDataScope
import serialization.KSerializer2
import serialization.StringSerializer

// Starts with no favorites, then forwards every stored value.
internal suspend fun ContactsViewModel.FavoritesLoadJob(
    defaultSource: LiveDataScope<Set<String>>,
) {
    // An empty set first lets observers render before the stored value arrives.
    defaultSource.emit(emptySet())

    val cacheFlow = store.cacheFor<Set<String>>("favorites", KSerializer2(StringSerializer, 2))
    cacheFlow.collect { defaultSource.emit(it) }
}
