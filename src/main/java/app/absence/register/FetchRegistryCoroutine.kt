package app.absence.register

import com.solletor.elnolix.ui.absence.teacher.register_absence.RegisterAbsenceFragment

class FetchRegistryCoroutine(private val fragment: RegisterAbsenceFragment) {

    /**
     * Being an invoke operator, the instance can be called like a function, as the adapter does
     * when loading pictures. Errors reach the caller.
     */
    suspend operator fun invoke(token: String) = fragment.appState.cnRepository.getContextCard(token)
}
