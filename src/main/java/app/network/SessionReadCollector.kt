package app.network

import android.util.Log
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet as ElnolixService
import kotlinx.coroutines.flow.FlowCollector
import prefs.StoredPreferences

// Emits the first state that differs from ElnolixService, or ElnolixService when all match it.
internal suspend fun FlowCollector<ConstraintsState>.SessionReadCollector(
        results: Array<ConstraintsState>,
    ) {
        // firstOrNull keeps array order, so the earliest non-ElnolixService state wins; an empty
        // array also yields ElnolixService.
        emit(
            results.firstOrNull { it != ElnolixService }
                ?: ElnolixService
        )
    }

// Logs a failed read of the stored session data and emits a fresh preferences object instead.
internal suspend fun FlowCollector<StoredPreferences>.SessionReadErrorCollector(
        error: Throwable,
    ) {
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
        // The read error is not rethrown; collectors get a default object instead.
        emit(StoredPreferences(true))
    }
