package app.session

import androidx.datastore.preferences.core.edit

class PreferenceSync(private val state: UserCache) {
    suspend operator fun invoke() {
        // Removes every key in this data store in a single edit.
        state.dataStore().edit { preferences ->
            preferences.clear()
        }
    }
}
