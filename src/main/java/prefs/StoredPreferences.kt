package prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Stands for DataStore's MutablePreferences built as emptyPreferences() builds it (no entries,
 * [frozen] against changes): what a failed read of the stored session data hands on instead.
 */
class StoredPreferences(val frozen: Boolean) {
    val preferences: Preferences = emptyPreferences()
}
